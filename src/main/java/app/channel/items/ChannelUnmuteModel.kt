/*
 * Renders a full-width unmute prompt in an Epoxy list. The button takes the caller's click
 * listener, and the description text depends on speakerCount, which should be set before binding.
 */
package app.channel.items

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ChannelUnmuteBinding
import com.lanvitia.app.R

abstract class ChannelUnmuteModel :
    BaseEpoxyModelWithHolder<ChannelUnmuteModel.ChannelUnmuteHolder>() {

    open var clickListener: View.OnClickListener? = null

    open var speakerCount: Int = 0

    override fun bind(holder: ChannelUnmuteHolder) {
        // This replaces any listener left on a recycled view, and null removes it.
        holder.binding.unmuteButton.setOnClickListener(clickListener)
        // Exactly one speaker gets a fixed string. Any other count, including the default 0, goes
        // through the plural resource, where the count both picks the plural form and fills the
        // format argument, so 3 selects the form for 3 and shows 3.
        if (speakerCount == 1) {
            holder.binding.description.setText(R.string.empty_lounge_unmute_description)
        } else {
            holder.binding.description.text = holder.binding.root.resources.getQuantityString(
                R.plurals.lounge_header_subtitle_no_speaker,
                speakerCount,
                speakerCount
            )
        }

    }

    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        return totalSpanSize
    }

    class ChannelUnmuteHolder : ViewHolderBase() {
        lateinit var binding: ChannelUnmuteBinding
        override fun bindView(itemView: View) {
            binding = ChannelUnmuteBinding.bind(itemView)
        }
    }
}
