/*
 * Renders one channel user avatar cell in an Epoxy grid, sized by whether the user is a speaker.
 * bind forwards the click listener together with the holder position. It then sets the avatar's
 * width, height and margin from the speaker or regular dimensions, and getSpanSize gives speaker
 * cells a wider share of the row. bind and getSpanSize both read speaker, so it must be set before
 * the model is bound.
 */
package app.channel.items

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ChannelPingUserBinding
import com.lanvitia.android.extensions.setAvatarMargin
import com.lanvitia.android.extensions.setRootClick
import com.lanvitia.app.R

abstract class ChannelPingUserModel :
    BaseEpoxyModelWithHolder<ChannelPingUserModel.ChannelPingUserHolder>() {

    open var clickListener: View.OnClickListener? = null

    open var speaker: Boolean = false

    override fun bind(holder: ChannelPingUserHolder) {
        holder.binding.root.setRootClick(holder.position, clickListener)

        holder.binding.root.resources.apply {

            (holder.binding.avatar).let {
                it.layoutParams.apply {
                    this.height =
                        if (speaker) getDimensionPixelSize(R.dimen.avatar_size_speaker) else getDimensionPixelSize(
                            R.dimen.avatar_size_channel_user
                        )
                    this.width =
                        if (speaker) getDimensionPixelSize(R.dimen.avatar_size_speaker) else getDimensionPixelSize(
                            R.dimen.avatar_size_channel_user
                        )
                }
                // Assigning the same params object back is what makes the view request a new
                // layout with the changed size.
                it.layoutParams = it.layoutParams
                // Both branches set the size and the margin, so a recycled view that was a speaker
                // cell loses the speaker margin when rebound as a regular one.
                if (speaker) {
                    it.layoutParams.apply {
                        this.height = getDimensionPixelSize(R.dimen.avatar_size_speaker)
                        this.width = getDimensionPixelSize(R.dimen.avatar_size_speaker)
                    }
                    it.layoutParams = it.layoutParams
                    it.setAvatarMargin(
                        getDimensionPixelSize(
                            R.dimen.channel_avatar_margin
                        )
                    )
                } else {
                    it.layoutParams.apply {
                        this.height = getDimensionPixelSize(R.dimen.avatar_size_channel_user)
                        this.width = getDimensionPixelSize(R.dimen.avatar_size_channel_user)
                    }
                    it.layoutParams = it.layoutParams
                    it.setAvatarMargin(0)
                }
            }
        }

    }

    override fun getDefaultLayout(): Int = R.layout.channel_ping_user

    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        // Integer division: with 12 spans, a speaker takes 4 (three per row) and another user
        // takes 3 (four per row). With 10 spans, the shares are 3 and 2.
        return if (speaker) totalSpanSize / 3 else totalSpanSize / 4
    }

    class ChannelPingUserHolder : ViewHolderBase() {
        lateinit var binding: ChannelPingUserBinding
        override fun bindView(itemView: View) {
            binding = ChannelPingUserBinding.bind(itemView)
        }
    }
}
