/*
 * Fills an ActionSheetBuilder with two actions in a fixed order, photo first and GIF search
 * second. The photo action also gets the channel state.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder

internal class GifReactionSheet(
    val fragment: ChannelFragment,
    val state: ChannelState
) : (ActionSheetBuilder) -> Unit {
    override fun invoke(builder: ActionSheetBuilder) {
        builder.addAction(GifReactionSheetPhotoAction(fragment, state))
        builder.addAction(GifReactionSheetSearchAction(fragment))
    }
}
