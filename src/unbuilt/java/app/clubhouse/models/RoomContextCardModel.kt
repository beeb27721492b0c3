/*
 * Binds a card with a title, a subtitle, an icon and an optional accessory button whose text,
 * start drawable and click handler come from the model. Once per view, the holder makes the icon
 * clip to its outline and makes links in the subtitle tappable. Each bind sets every field, so
 * recycled views carry nothing over.
 */
package app.clubhouse.models

import android.text.method.LinkMovementMethod
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.RoomContextCardBinding

@EpoxyModelClass
abstract class RoomContextCardModel : BaseEpoxyModelWithHolder<RoomContextCardModel.RoomContextCardHolder>() {

    @EpoxyAttribute var title: CharSequence? = null
    @EpoxyAttribute var subtitle: CharSequence? = null
    @EpoxyAttribute var iconRes: Int? = null
    @EpoxyAttribute var accessoryVisible: Boolean = false
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) var clickListener: View.OnClickListener? = null
    @EpoxyAttribute var accessoryText: CharSequence? = null
    @EpoxyAttribute var accessoryDrawable: Int = 0

    override fun getDefaultLayout() = R.layout.room_context_card

    override fun bind(holder: RoomContextCardHolder) {
        holder.binding.apply {
            title.text = this@RoomContextCardModel.title
            subtitle.text = this@RoomContextCardModel.subtitle
            // A null iconRes becomes 0, which clears the image.
            icon.setImageResource(iconRes ?: 0)
            accessoryButton.setVisibleIf(accessoryVisible)
            accessoryButton.text = accessoryText
            // Only the accessory button gets the click listener; the rest of the card is given
            // none here.
            accessoryButton.setOnClickListener(clickListener)
            // The drawable goes in the start position; 0 leaves that position empty.
            accessoryButton.setCompoundDrawablesRelativeWithIntrinsicBounds(accessoryDrawable, 0, 0, 0)
        }
    }

    class RoomContextCardHolder : EpoxyHolder() {
        lateinit var binding: RoomContextCardBinding
        override fun bindView(itemView: View) {
            binding = RoomContextCardBinding.bind(itemView)
            binding.icon.clipToOutline = true
            binding.subtitle.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
