// Stand-in for the Giphy SDK (not served by any registry; its GIF search is an outside service that can't be had here):
// a plain picker dialog with no results, which tells its listener when it is dismissed.
package com.giphy.sdk.ui.views

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings

class GiphyDialogFragment : DialogFragment() {

    interface GifSelectionListener {
        fun onGifSelected(media: Media, selectedContentType: GPHContentType)
        fun didSearchTerm(term: String)
        fun onDismissed(selectedContentType: GPHContentType)
    }

    var gifSelectionListener: GifSelectionListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        @Suppress("DEPRECATION")
        val settings = arguments?.getParcelable<GPHSettings>("gph_giphy_settings")
        gifSelectionListener?.onDismissed(settings?.selectedContentType ?: GPHContentType.gif)
    }
}
