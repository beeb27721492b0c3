/*
 * Calls the fragment's n1 on every click, whatever view was clicked.
 */
package app.giphy.dialog

import android.view.View
import com.giphy.sdk.ui.views.GiphyDialogFragment

class DismissClickListener(private val fragment: GiphyDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.n1()
    }
}
