/*
 * Tap handler for the photo row. It calls showEditPhotoFragment with the current user's photoUrl,
 * or with null when the session has no current user.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment

class GifPhotoSheetPhotoSelected(

    private val fragment: ChannelFragment,

    private val state: ChannelState

) : (ActionSheetFragment) -> Unit {

    override fun invoke(actionSheet: ActionSheetFragment) {

        fragment.showEditPhotoFragment(

            state.session.currentUser()?.photoUrl

        )

    }

}
