/*
 * On click, ignores the sheet argument and commits a ChannelNavigationShowEditPhotoFragment to the
 * channel fragment's children.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import com.lanvitia.android.extensions.commitSafelyToChildren
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment

internal class GifReactionSheetPhotoClick(
    val fragment: ChannelFragment,
    val state: ChannelState
) : (ActionSheetFragment) -> Unit {
    override fun invoke(fragment2: ActionSheetFragment) {
        // Null when there is no current user or no photo URL, and that null is passed on
        // unchanged.
        val photoUrl = state.controlState.currentUser?.photoUrl
        fragment.commitSafelyToChildren(ChannelNavigationShowEditPhotoFragment(photoUrl))
    }
}
