/*
 * Binds a room audience card with a title, a subtitle, one leading image, an optional action
 * button and up to three avatars. The leading image comes from the first source that is present:
 * iconUrl, then iconRes, then evneBex shown as a color scheme image, and otherwise an empty
 * drawable. The holder sets up clipping and corner radius once, and bind resets visibility on
 * every call so that recycled views show only the current source.
 */
package app.ui.rows

import android.view.View
import app.avatars.setUser
import colors.colorStateListOf
import app.images.loadImage
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.social_club.BaseEvneBex
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.RoomAudienceCardBinding

abstract class RoomAudienceCardModel : BaseEpoxyModelWithHolder<RoomAudienceCardModel.RoomAudienceCardHolder>() {


    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subtitle: String? = null

    /**
     * Values of zero or below count as no icon, because bind checks iconRes > 0.
     */
    @EpoxyAttribute
    var iconRes: Int = -1

    @EpoxyAttribute
    var iconUrl: String? = null

    @EpoxyAttribute
    var padding: Int = 0

    /**
     * Applied only when positive; otherwise the image background is not touched by bind.
     */
    @EpoxyAttribute
    var backgroundRes: Int = -1

    /**
     * Null sets a null tint list, which removes any tint from an earlier bind.
     */
    @EpoxyAttribute
    var tintColor: Int? = null

    @EpoxyAttribute
    var evneBex: BaseEvneBex? = null

    @EpoxyAttribute
    var audience: List<User> = emptyList()

    @EpoxyAttribute
    var actionText: String? = null

    /**
     * This must be assigned before the button is tapped, because reading it while unset throws. It
     * is excluded from the hash so that a new lambda does not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onActionClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.room_audience_card


    override fun bind(holder: RoomAudienceCardHolder) {
        holder.binding.name.text = title
        holder.binding.subtitle.text = subtitle
        // Both images are hidden first so that exactly one becomes visible in the branches below.
        holder.binding.optionImage.hide()
        holder.binding.colorSchemeImage.hide()
        if (!iconUrl.isNullOrEmpty()) {
            holder.binding.optionImage.loadImage(iconUrl, null)
            holder.binding.optionImage.show()
        } else if (iconRes > 0) {
            holder.binding.optionImage.setImageResource(iconRes)
            holder.binding.optionImage.show()
        } else {
            if (evneBex != null) {
                // evneBex is a mutable property, so the null check above gives no smart cast.
                val clubValue = requireNotNull(evneBex)
                holder.binding.colorSchemeImage.setColoredSchemeFor(clubValue.evneBexId)
                holder.binding.colorSchemeImage.setName(clubValue.name)
                holder.binding.colorSchemeImage.show()
            } else {
                // With no source at all, the option image is still shown but with no drawable.
                holder.binding.optionImage.setImageDrawable(null)
                holder.binding.optionImage.show()
            }
        }

        // The same padding is applied to all four sides.
        holder.binding.optionImage.setPadding(padding, padding, padding, padding)
        holder.binding.optionImage.imageTintList = tintColor?.colorStateListOf()
        if (backgroundRes > 0) {
            holder.binding.optionImage.setBackgroundResource(backgroundRes)
        }
        // An empty actionText still shows the button; only null hides it.
        holder.binding.actionButton.setVisible(actionText != null)
        holder.binding.actionButton.text = actionText
        holder.binding.actionButton.setOnClickListener { onActionClick.invoke() }

        // Only the first three audience users are shown. For example, two users show avatar1 and
        // avatar2, while avatar3 is hidden and gets setUser(null).
        val user1 = audience.getOrNull(0)
        holder.binding.avatar1.setVisible(user1 != null)
        holder.binding.avatar1.setUser(user1)

        val user2 = audience.getOrNull(1)
        holder.binding.avatar2.setVisible(user2 != null)
        holder.binding.avatar2.setUser(user2)

        val user3 = audience.getOrNull(2)
        holder.binding.avatar3.setVisible(user3 != null)
        holder.binding.avatar3.setUser(user3)
    }

    class RoomAudienceCardHolder : BaseCoroutineController() {
        lateinit var binding: RoomAudienceCardBinding

        override fun bind(itemView: View) {
            binding = RoomAudienceCardBinding.bind(itemView)
            binding.optionImage.clipToOutline = true
            binding.colorSchemeImage.setCornerRadius(itemView.resources.getDimension(R.dimen.channel_icon_rounded_radius_small))
        }
    }
}
