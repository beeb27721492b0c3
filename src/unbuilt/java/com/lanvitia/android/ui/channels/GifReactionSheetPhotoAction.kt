/*
 * Titles an action sheet entry from the fragment's resources and attaches a
 * GifReactionSheetPhotoClick carrying the same fragment and state.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R

internal class GifReactionSheetPhotoAction(
    val fragment: ChannelFragment,
    val state: ChannelState
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        action.title = fragment.getString(R.string.select_photo)
        action.onClick = GifReactionSheetPhotoClick(fragment, state)
    }
}
