/*
 * On click, passes the media of X1's j view to the static h1 with the fragment. The media may be
 * null.
 */
package app.giphy.dialog

import android.view.View
import com.giphy.sdk.ui.views.GiphyDialogFragment

class SelectMediaClickListener(private val fragment: GiphyDialogFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val media = fragment.X1?.j?.media
        GiphyDialogFragment.h1(fragment, media)
    }
}
