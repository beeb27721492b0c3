/*
 * Renders a reshare social-proof row in an Epoxy list, with formatted text and an overflow icon.
 * bind uses the holder's binding, which bindView creates. It writes the text, applies formatting,
 * then shows the icon only when a click listener was given and attaches that listener.
 */
package app.feed.items3

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.ViewReshareSocialProofBinding
import com.lanvitia.android.extensions.setVisibleIf
import ui.applyTextFormatting

@EpoxyModelClass
abstract class ReshareSocialProofModel :
        BaseEpoxyModelWithHolder<ReshareSocialProofModel.ReshareSocialProofHolder>() {

    @EpoxyAttribute
    var text: CharSequence? = null

    /**
     * DoNotHash leaves the listener out of the model's hash, so handing in a new listener instance
     * alone does not count as a change to the row.
     */
    @EpoxyAttribute(DoNotHash)
    var overflowClickListener: View.OnClickListener? = null

    final override fun getDefaultLayout(): Int = R.layout.view_reshare_social_proof

    final override fun bind(holder: ReshareSocialProofHolder) = holder.binding.run {
        reshareSocialProof.text = text
        reshareSocialProof.applyTextFormatting()
        overflowIcon.setVisibleIf(overflowClickListener != null)
        overflowIcon.setOnClickListener(overflowClickListener)
    }

    class ReshareSocialProofHolder : ViewHolderBase() {
        lateinit var binding: ViewReshareSocialProofBinding
        override fun bindView(itemView: View) {
            binding = ViewReshareSocialProofBinding.bind(itemView)
        }
    }
}
