/*
 * Shows a facepile of user avatars beside an overflow count, in a quarter-width Epoxy grid cell.
 */
package app.channel.items

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ChannelUserFacepileBinding
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import id.formatCount

abstract class ChannelUserFacepileModel :
    BaseEpoxyModelWithHolder<ChannelUserFacepileModel.ChannelUserFacepileHolder>() {

    var overflowCount: Int = 0
    var avatars: List<User> = emptyList()

    override fun bind(holder: ChannelUserFacepileHolder) {
        holder.binding.facepile.setAvatars(avatars)
        // The count goes through formatCount into the overflow_count string. The text is set even
        // when overflowCount is 0, because no branch hides it.
        holder.binding.count.text = holder.binding.root.resources.getString(
            R.string.overflow_count,
            overflowCount.formatCount()
        )
    }

    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        // With 12 spans the cell takes 3, so four fit per row. Any total below 4 gives 0.
        return totalSpanSize / 4
    }

    class ChannelUserFacepileHolder : ViewHolderBase() {
        lateinit var binding: ChannelUserFacepileBinding
        override fun bindView(itemView: View) {
            binding = ChannelUserFacepileBinding.bind(itemView)
        }
    }
}
