/*
 * Renders one social-proof row in an Epoxy list: a line of text with an optional drawable at its
 * start. The generated model sets text and iconResId. bind then copies both onto the view through
 * the holder's binding, which bindView must have set first.
 */
package app.feed.items3

import android.view.View
import androidx.annotation.DrawableRes
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.ChannelSocialProofBinding
import ui.applyTextFormatting

@EpoxyModelClass
abstract class ChannelSocialProofModel :
        BaseEpoxyModelWithHolder<ChannelSocialProofModel.ChannelSocialProofHolder>() {

    @EpoxyAttribute
    var text: CharSequence? = null

    @EpoxyAttribute
    @DrawableRes
    var iconResId: Int = 0

    final override fun getDefaultLayout(): Int = R.layout.channel_social_proof

    final override fun bind(holder: ChannelSocialProofHolder) = holder.binding.run {
        socialProof.text = text
        socialProof.applyTextFormatting()
        // A resource id of 0 means no drawable, so the default iconResId leaves the start slot
        // empty. The top, end and bottom slots are always cleared.
        socialProof.setCompoundDrawablesWithIntrinsicBounds(
                iconResId, 0, 0, 0
        )
    }

    class ChannelSocialProofHolder : ViewHolderBase() {
        lateinit var binding: ChannelSocialProofBinding
        override fun bindView(itemView: View) {
            binding = ChannelSocialProofBinding.bind(itemView)
        }
    }
}
