/*
 * On click, ignores the sheet it receives and calls openGifSearch on the channel fragment.
 */
package com.lanvitia.android.ui.channels

import com.lanvitia.android.ui.actionsheet.ActionSheetFragment

internal class GifReactionSheetSearchClick(
    val fragment: ChannelFragment
) : (ActionSheetFragment) -> Unit {
    override fun invoke(sheet: ActionSheetFragment) {
        fragment.openGifSearch()
    }
}
