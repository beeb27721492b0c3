/*
 * On click, records a SENT action with gifTrackingManager for the media of X1's j view and then
 * passes that media to l1. Nothing happens when any link in that chain is null.
 */
package app.giphy.dialog

import android.view.View
import com.giphy.sdk.analytics.models.enums.ActionType
import com.giphy.sdk.ui.views.GiphyDialogFragment

class ShareClickListener(private val fragment: GiphyDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val gifView = fragment.X1?.j
        gifView?.media?.let {
            GiphyDialogFragment.f1(fragment).gifTrackingManager.b(it,
                ActionType.SENT
            )
            fragment.l1(it)
        }
    }
}
