/*
 * Click listener that ignores the clicked view and invokes holder.a on every click.
 */
package app.giphy2

import android.view.View
import com.giphy.sdk.ui.pagination.NetworkStateItemViewHolder

class NetworkStateClickListener(private val holder: NetworkStateItemViewHolder) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        holder.a.invoke()
    }
}
