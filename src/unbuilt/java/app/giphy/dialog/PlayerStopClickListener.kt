/*
 * On click, sets the fragment's o2 to false, then calls a2's C and h2's reverse where these are
 * non-null.
 */
package app.giphy.dialog

import android.view.View
import com.giphy.sdk.ui.views.GiphyDialogFragment

class PlayerStopClickListener(private val fragment: GiphyDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.o2 = false
        fragment.a2?.C()
        fragment.h2?.reverse()
    }
}
