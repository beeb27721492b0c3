/*
 * Epoxy model for an invite_pending row. In bind, pendingCount is formatted into the button label
 * and clickListener is attached, using the binding that the ViewHolder creates in bindView.
 */
package app.invite

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.InvitePendingBinding
import com.lanvitia.app.R
import app.ui.banner.BaseCoroutineController

/**
 * Button showing the number of pending invites; clicking it runs [clickListener].
 */
@EpoxyModelClass
abstract class PendingInvitesModel : BaseEpoxyModelWithHolder<PendingInvitesModel.ViewHolder>() {

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    /**
     * Nullable with a default of 0. A null count is passed to the format string unchanged.
     */
    @EpoxyAttribute
    var pendingCount: Int? = 0

    override fun bind(holder: ViewHolder) {
        with(holder) {
            binding.pendingInvitesButton.text =
                binding.pendingInvitesButton.resources.getString(R.string.see_pending_invites, pendingCount)
            // A null listener clears any listener left from an earlier bind of the recycled view.
            binding.pendingInvitesButton.setOnClickListener(clickListener)
        }
    }

    override fun getDefaultLayout() = R.layout.invite_pending

    class ViewHolder : BaseCoroutineController() {
        /**
         * Set in bindView, which must run before bind reads it, or the access throws.
         */
        lateinit var binding: InvitePendingBinding

        override fun bindView(itemView: View) {
            binding = InvitePendingBinding.bind(itemView)
        }
    }
}
