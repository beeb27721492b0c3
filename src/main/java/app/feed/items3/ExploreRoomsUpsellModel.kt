/*
 * Binds an upsell feed row. The title, subtitle and button text are each set and then passed to
 * invisibleIf, which is triggered when the value is null or empty. A four-emoji strip appears only
 * when at least four emojis are given. Button taps are forwarded to the supplied listener.
 */
package app.feed.items3

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.invisibleIf
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.ExplorePublicRoomsUpsellBinding

/** A feed upsell item that shows a message and a button for people to explore public rooms */
@EpoxyModelClass
abstract class ExploreRoomsUpsellModel : BaseEpoxyModelWithHolder<ExploreRoomsUpsellModel.Holder>() {
    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    @EpoxyAttribute
    var buttonText: String? = null

    @EpoxyAttribute
    var emojis: List<String>? = null

    /**
     * DoNotHash leaves the listener out of the model's hash, so passing a new listener instance
     * alone does not mark the model as changed.
     */
    @EpoxyAttribute(DoNotHash)
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.explore_public_rooms_upsell

    override fun bind(holder: Holder) {
        holder.binding.title.text = title
        holder.binding.title.invisibleIf(title.isNullOrEmpty())

        holder.binding.subtitle.text = subtitle
        holder.binding.subtitle.invisibleIf(subtitle.isNullOrEmpty())

        holder.binding.explorePublicRoomsButton.text = buttonText
        holder.binding.explorePublicRoomsButton.invisibleIf(buttonText.isNullOrEmpty())

        // Only the first four entries are used. A null list, or one with 3 items, hides the whole
        // emoji group. A list of 6 shows items 0 to 3 and ignores the last two.
        emojis?.let {
            if (it.size >= 4) {
                holder.binding.emojis.show()
                holder.binding.emoji0.text = it[0]
                holder.binding.emoji1.text = it[1]
                holder.binding.emoji3.text = it[2]
                holder.binding.emoji4.text = it[3]
            } else {
                holder.binding.emojis.hide()
            }
        } ?: run {
            holder.binding.emojis.hide()
        }

        // This is set even when null, so a recycled holder does not keep a listener from an
        // earlier bind.
        holder.binding.explorePublicRoomsButton.setOnClickListener(clickListener)
    }

    /**
     * bindView assigns binding before bind reads it. Any access to binding before that throws,
     * since it is lateinit.
     */
    class Holder : ViewHolderBase() {
        lateinit var binding: ExplorePublicRoomsUpsellBinding

        override fun bindView(itemView: View) {
            binding = ExplorePublicRoomsUpsellBinding.bind(itemView)
        }
    }
}
