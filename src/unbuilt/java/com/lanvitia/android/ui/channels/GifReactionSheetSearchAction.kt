/*
 * Titles an action sheet entry from the fragment's resources and attaches a
 * GifReactionSheetSearchClick, which needs only the fragment and no channel state.
 */
package com.lanvitia.android.ui.channels

import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R

internal class GifReactionSheetSearchAction(
    val fragment: ChannelFragment
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        action.title = fragment.getString(R.string.search_for_gif)
        action.onClick = GifReactionSheetSearchClick(fragment)
    }
}
