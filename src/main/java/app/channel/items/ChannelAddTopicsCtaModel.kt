/*
 * Shows a full-width call-to-action row in an Epoxy list whose whole root view forwards taps to a
 * callback set by the caller. The holder creates the view binding once per view, and bind wires
 * the click on each bind.
 */
package app.channel.items

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ChannelAddTopicsCtaBinding

abstract class ChannelAddTopicsCtaModel : BaseEpoxyModelWithHolder<ChannelAddTopicsCtaModel.ChannelAddTopicsCtaHolder>() {
    var onAddTopicsClick: (() -> Unit)? = null

    override fun bind(holder: ChannelAddTopicsCtaHolder) {
        // The callback is read when the tap happens, not at bind time, so a null callback makes
        // the tap do nothing.
        holder.binding.root.setOnClickListener { onAddTopicsClick?.invoke() }
    }

    /**
     * Returning the whole span count gives the row the full grid width at any column count.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int = totalSpanSize

    class ChannelAddTopicsCtaHolder : ViewHolderBase() {
        lateinit var binding: ChannelAddTopicsCtaBinding
        override fun bindView(itemView: View) {
            binding = ChannelAddTopicsCtaBinding.bind(itemView)
        }
    }
}
