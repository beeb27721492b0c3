/*
 * On click, passes a2's F1 to the static h1 with the fragment, or null when a2 is null.
 */
package app.giphy.dialog

import android.view.View
import com.giphy.sdk.ui.views.GiphyDialogFragment

class VideoSelectClickListener(private val fragment: GiphyDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        GiphyDialogFragment.h1(fragment, fragment.a2?.F1)
    }
}
