/*
 * Builds an action sheet with a photo row followed by a GIF row. Only the photo row takes the
 * channel state, which it uses to read the current user's photo.
 */
package com.lanvitia.android.ui.channels

import app.replay.ChannelState
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder

class ChannelFragmentGifPhotoSheet(

    private val fragment: ChannelFragment,

    private val state: ChannelState

) : (ActionSheetBuilder) -> Unit {

    override fun invoke(builder: ActionSheetBuilder) {

        builder.action(GifPhotoSheetPhotoAction(fragment, state))

        builder.action(GifPhotoSheetGifAction(fragment))

    }

}
