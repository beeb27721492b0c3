/*
 * Shows a full-width header row in an Epoxy list that writes title into the header text view on
 * each bind.
 */
package app.channel.items

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ChannelUserListDividerBinding

abstract class ChannelUserListDividerModel : BaseEpoxyModelWithHolder<ChannelUserListDividerModel.ChannelUserListDividerHolder>() {
    var title: String? = null

    override fun bind(holder: ChannelUserListDividerHolder) {
        // Setting the text on every bind, null included, stops a recycled view from keeping an
        // earlier title. A null title shows empty text.
        holder.binding.headerText.text = title
    }

    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int = totalSpanSize

    class ChannelUserListDividerHolder : ViewHolderBase() {
        lateinit var binding: ChannelUserListDividerBinding
        override fun bindView(itemView: View) {
            binding = ChannelUserListDividerBinding.bind(itemView)
        }
    }
}
