/*
 * Binds one list entry showing an image, a name, a room count, up to six member avatars, an unread
 * badge, a mute icon and an elevation. Epoxy fills the annotated fields and then calls bind with a
 * holder whose binding was created once in ListItemHolder.bindView. Because that holder and its
 * views are reused for other models, bind sets each view's state on both the true and false
 * branches rather than only when a feature is on.
 */
package app.fendalin

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.makeGone
import com.lanvitia.android.extensions.makeVisible
import com.lanvitia.android.extensions.setGoneIf
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.android.shared.ui.AvatarView
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexListItemBinding
import images.loadImage as load

/**
 * A list item with an image and a title
 */
@EpoxyModelClass
abstract class EvneBexListItemModel2 : BaseEpoxyModelWithHolder<EvneBexListItemModel2.ListItemHolder>() {

  @EpoxyAttribute
  var imageUrl: String? = null

  @EpoxyAttribute
  var name: String? = null

  @EpoxyAttribute
  var roomCount: Int = 0

  @EpoxyAttribute
  var members: List<User> = emptyList()

  @EpoxyAttribute
  var onClickListener: View.OnClickListener? = null

  @EpoxyAttribute @JvmField
  var isMuted: Boolean = false

  @EpoxyAttribute
  var badgeCount: Int = 0

  @EpoxyAttribute @JvmField
  var isElevated: Boolean = false

  override fun bind(holder: ListItemHolder) {
    val context = holder.binding.root.context
    val resources = context.resources

    holder.binding.colorSchemeImage.load(imageUrl, null)
    holder.binding.colorSchemeImage.name = name.orEmpty()
    //Colour the image by the model id
    holder.binding.colorSchemeImage.setColoredSchemeFor(id())
    holder.binding.evneBexName.text = name

    //Setup active room or display number of rooms
    holder.binding.activeRoom.setVisibleIf(roomCount > 0)
    // The text is set even when roomCount is 0 and the view is hidden. roomCount is passed twice:
    // once to pick the plural form and once as the format argument.
    holder.binding.activeRoom.text = resources.getQuantityString(
      R.plurals.number_of_rooms,
      roomCount, roomCount
    )

    //Setup social club members avatars
    with(holder.binding) {
      // Each of the six avatar slots takes the member at its index. With three members, slots 3 to
      // 5 get null and are hidden, and any members past the sixth are not shown.
      avatar0.bindAvatar(members.getOrNull(0))
      avatar1.bindAvatar(members.getOrNull(1))
      avatar2.bindAvatar(members.getOrNull(2))
      avatar3.bindAvatar(members.getOrNull(3))
      avatar4.bindAvatar(members.getOrNull(4))
      avatar5.bindAvatar(members.getOrNull(5))
      evneBexMembers.setGoneIf(members.isEmpty())
    }

    //Set onClick listener
    holder.binding.root.setOnClickListener(onClickListener)

    //Set badge counter
    if (badgeCount > 0) {
      // Counts of 99 and above show the over_99 string instead of the number; for example 98 shows
      // "98" and 150 shows the over_99 text.
      holder.binding.numUnreadMessages.text = if (badgeCount > 98) {
        context.getString(R.string.over_99)
      } else {
        badgeCount.toString()
      }
      holder.binding.numUnreadMessages.visibility = View.VISIBLE
    } else {
      holder.binding.numUnreadMessages.visibility = View.GONE
    }

    //Set muting icon
    holder.binding.evneBexName.setCompoundDrawablesRelativeWithIntrinsicBounds(
      0,
      0,
      if (isMuted) R.drawable.ic_glyph_house_notifs_muted_item else 0,
      0)

    //Set card elevated state
    if (isElevated) {
      holder.binding.root.elevation =
        resources.getDimension(R.dimen.social_club_list_item_elevation)
    } else {
      holder.binding.root.elevation = 0f
    }
  }

  /**
   * Hides the avatar when no member fills its slot, otherwise shows it and binds the user.
   */
  fun AvatarView.bindAvatar(user: User?) {
    if (user == null) {
      makeGone()
      return
    }

    makeVisible()
    bind(user)
  }

  override fun getDefaultLayout() = R.layout.social_club_list_item

  class ListItemHolder : ViewHolderBase() {
    lateinit var binding: EvneBexListItemBinding
    override fun bindView(itemView: View) {
      binding = EvneBexListItemBinding.bind(itemView)
      // Corner rounding runs once per created view, not on each bind, since it depends only on a
      // dimension resource.
      binding.colorSchemeImage.roundCorners(
        itemView.resources.getDimension(R.dimen.social_club_list_item_rounded_rectangle_radius)
      )
    }
  }
}
