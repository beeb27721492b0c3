/*
 * On click, does nothing unless a2's F1 is non-null. Otherwise it records a SENT action for F1
 * with the fragment's gifTrackingManager, then passes F1 to l1.
 */
package app.giphy.dialog

import android.view.View
import com.giphy.sdk.analytics.models.enums.ActionType
import com.giphy.sdk.ui.views.GiphyDialogFragment

class SendVideoClickListener(private val fragment: GiphyDialogFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.a2?.F1?.let {
            GiphyDialogFragment.f1(fragment).gifTrackingManager.b(it,
                ActionType.SENT
            )
            fragment.l1(it)
        }
    }
}
