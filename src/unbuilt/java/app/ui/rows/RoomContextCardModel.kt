/*
 * Binds a room context card with an icon, a title, a linkable subtitle and an optional accessory
 * button. The holder clips the image to its outline and makes subtitle links tappable. bind copies
 * each attribute into its view on every call.
 */
package app.ui.rows

import android.text.method.LinkMovementMethod
import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.RoomContextCardBinding

abstract class RoomContextCardModel : BaseEpoxyModelWithHolder<RoomContextCardModel.RoomContextCardHolder>() {

    @EpoxyAttribute
    var title: CharSequence? = null

    @EpoxyAttribute
    var subtitle: CharSequence? = null

    /**
     * Null is passed as resource 0, which clears the image.
     */
    @EpoxyAttribute
    var iconRes: Int? = null

    @EpoxyAttribute
    var showAccessory = false

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var accessoryClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var accessoryText: CharSequence? = null

    /**
     * Zero means no start drawable on the accessory button.
     */
    @EpoxyAttribute
    var accessoryIconRes = 0


    override fun getDefaultLayout(): Int = R.layout.room_context_card

    override fun bind(holder: RoomContextCardHolder) {
        holder.binding.title.text = title
        holder.binding.subtitle.text = subtitle
        holder.binding.image.setImageResource(iconRes ?: 0)
        // The text, listener and icon below are applied even when the accessory is hidden, so they
        // are already in place if showAccessory later becomes true.
        holder.binding.accessoryButton.setVisible(showAccessory)
        holder.binding.accessoryButton.text = accessoryText
        holder.binding.accessoryButton.setOnClickListener(accessoryClickListener)
        holder.binding.accessoryButton.setCompoundDrawablesRelativeWithIntrinsicBounds(accessoryIconRes, 0, 0, 0)
    }

    class RoomContextCardHolder : BaseCoroutineController() {
        lateinit var binding: RoomContextCardBinding

        override fun bind(itemView: View) {
            binding = RoomContextCardBinding.bind(itemView)
            binding.image.clipToOutline = true
            binding.subtitle.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
