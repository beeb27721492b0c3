/*
 * Fills the GIF row with its search label and a tap handler that calls the fragment's
 * searchForGif.
 */
package com.lanvitia.android.ui.channels

import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R

class GifPhotoSheetGifAction(

    private val fragment: ChannelFragment

) : (Action) -> Unit {

    override fun invoke(action: Action) {

        action.title = fragment.getString(R.string.search_for_gif)

        action.onClick = GifPhotoSheetGifSelected(fragment)

    }

}
