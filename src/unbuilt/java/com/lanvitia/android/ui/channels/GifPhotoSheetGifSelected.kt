/*
 * Tap handler for the GIF row. It ignores the sheet and delegates to the fragment's searchForGif.
 */
package com.lanvitia.android.ui.channels

import com.lanvitia.android.ui.actionsheet.ActionSheetFragment

class GifPhotoSheetGifSelected(

    private val fragment: ChannelFragment

) : (ActionSheetFragment) -> Unit {

    override fun invoke(actionSheet: ActionSheetFragment) {

        fragment.searchForGif()

    }

}
