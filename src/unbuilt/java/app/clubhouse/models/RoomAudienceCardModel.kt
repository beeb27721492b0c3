/*
 * Binds a card with a title, a subtitle, one leading image and up to three user avatars. The
 * leading image comes from the first source present, in this order: a URL, a positive drawable id,
 * a club drawn as a colored scheme image with its name, or else an empty optionImage. Both image
 * views are hidden at the start of bind, so only the chosen one ends up visible on a recycled
 * view. The first three users fill the avatar slots, one each.
 */
package app.clubhouse.models

import android.view.View
import app.prefs.AvatarBinder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.social_club.BaseEvneBex
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.android.extensions.show
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.RoomAudienceCardBinding
import id.NavigationUtils

@EpoxyModelClass
abstract class RoomAudienceCardModel : BaseEpoxyModelWithHolder<RoomAudienceCardModel.RoomAudienceCardHolder>() {

    @EpoxyAttribute var title: String? = null
    @EpoxyAttribute var subtitle: String? = null
    @EpoxyAttribute var imageUrl: String? = null
    @EpoxyAttribute var club: BaseEvneBex? = null
    /**
     * -1 means no drawable; only ids above zero are used.
     */
    @EpoxyAttribute var imageResId: Int = -1
    @EpoxyAttribute var users: List<User> = emptyList()

    override fun getDefaultLayout() = R.layout.room_audience_card

    override fun bind(holder: RoomAudienceCardHolder) {
        holder.binding.apply {
            title.text = this@RoomAudienceCardModel.title
            subtitle.text = this@RoomAudienceCardModel.subtitle
            optionImage.hide()
            colorSchemeImage.hide()
            if (!this@RoomAudienceCardModel.imageUrl.isNullOrEmpty()) {
                NavigationUtils.loadImage(optionImage, this@RoomAudienceCardModel.imageUrl, null)
                optionImage.show()
            } else if (this@RoomAudienceCardModel.imageResId > 0 ) {
                optionImage.setImageResource(this@RoomAudienceCardModel.imageResId)
                optionImage.show()
            } else if (this@RoomAudienceCardModel.club != null) {
                // club is a mutable property and cannot be smart cast, so requireNotNull yields a
                // non-null value; the branch condition has already ruled out null here.
                val evneBex = requireNotNull(this@RoomAudienceCardModel.club)
                colorSchemeImage.setColoredSchemeFor(evneBex.getEvneBexId())
                colorSchemeImage.setName(evneBex.name)
                colorSchemeImage.show()
            } else {
                optionImage.setImageDrawable(null)
                optionImage.show()
            }

            // Each slot is hidden when the list has no user at its position, and bindAvatar is
            // still called with null for it. A list of five users shows only the first three.
            val firstUser = users.getOrNull(0)
            avatar1.setVisibleIf(firstUser != null)
            AvatarBinder.bindAvatar(avatar1, firstUser)

            val secondUser = users.getOrNull(1)
            avatar2.setVisibleIf(secondUser != null)
            AvatarBinder.bindAvatar(avatar2, secondUser)

            val thirdUser = users.getOrNull(2)
            avatar3.setVisibleIf(thirdUser != null)
            AvatarBinder.bindAvatar(avatar3, thirdUser)
        }
    }

    class RoomAudienceCardHolder : EpoxyHolder() {
        lateinit var binding: RoomAudienceCardBinding
        override fun bindView(itemView: View) {
            binding = RoomAudienceCardBinding.bind(itemView)
            // Clips the image to the view's outline, such as the rounded shape of its background.
            binding.optionImage.clipToOutline = true

            binding.colorSchemeImage.setCornerRadius(itemView.resources.getDimension(R.dimen.channel_icon_rounded_radius_small))
        }
    }

}
