/*
 * Fills the photo row with its select-photo label and a tap handler that holds the fragment and
 * channel state until the row is tapped.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R

class GifPhotoSheetPhotoAction(

    private val fragment: ChannelFragment,

    private val state: ChannelState

) : (Action) -> Unit {

    override fun invoke(action: Action) {

        action.title = fragment.getString(R.string.select_photo)

        action.onClick = GifPhotoSheetPhotoSelected(fragment, state)

    }

}
