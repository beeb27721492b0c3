/*
 * Binds one user row for the invite bar. The row shows the user's name and avatar, an optional
 * start badge from the user's badge text, an end badge dimmed by rank, and a check icon for the
 * selection or contact state. Users of type ContactUserInList hide the end badge and, while
 * unselected, show an invite glyph. Other users show the end badge and hide the check icon unless
 * they are selected. Only the avatar is wired to the click listener.
 */
package app.channel.invite

import android.graphics.Color
import android.view.View
import app.prefs.AvatarBinder
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.databinding.ViewChannelInviteBarUserBinding
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.show
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import id.NavigationUtils
import ranking.ActivityThresholds

@EpoxyModelClass
abstract class InviteBarUserModel: BaseEpoxyModelWithHolder<InviteBarUserModel.InviteBarUserHolder>() {
  @EpoxyAttribute
  var user: User? = null

  @EpoxyAttribute
  var selected: Boolean = false

  @EpoxyAttribute
  var clickListener: View.OnClickListener? = null

  override fun bind(holder: InviteBarUserHolder) {
    val binding = holder.binding
    val isContact = user is ContactUserInList

    binding.name.text = user?.name
    AvatarBinder.bindAvatar(binding.avatar, user, user?.firstName)
    binding.avatar.setOnClickListener(clickListener)

    if(!isContact) {
      // A user that is not a UserInList, or is null, gets Int.MAX_VALUE as its rank. Such a user
      // fails the comparison, and so gets the dimmed badge, unless the threshold is itself
      // Int.MAX_VALUE. For example, with a threshold of 10, rank 3 gives alpha 1 and rank 12 gives
      // 0.2.
      val rank = (user as? UserInList)?.rank ?: Int.MAX_VALUE
      // Users ranked beyond the threshold get a dimmed badge
      binding.endBadge.alpha = if(rank <= ActivityThresholds.threshold) {
        1f
      } else {
        0.2f
      }
      binding.endBadge.show()
    } else {
      binding.endBadge.hide()
    }

    val badgeText = (user as? UserInList)?.badgeText
    if(badgeText == null) {
      binding.startBadge.hide()
    } else {
      binding.startBadge.show()
      binding.startBadge.text = badgeText
    }


    // Selection is checked first, so a selected contact shows the accent checkmark, not the invite
    // glyph. Each visible branch sets the image, background and tint together, so a reused view
    // keeps no values from another row.
    if(selected) {
      binding.check.setImageResource(R.drawable.ic_glyph_checkmark)
      binding.check.setBackgroundResource(R.drawable.circle_color_accent)
      binding.check.imageTintList = NavigationUtils.colorStateListOf(Color.WHITE)
      binding.check.show()
    } else if(isContact) {
      binding.check.setImageResource(R.drawable.ic_contact_invite)

      binding.check.setBackgroundResource(R.drawable.circle_color_primary_surface)

      // For contacts, use glyph tint
      val glyphTintColor = NavigationUtils.resolveColor(binding.root.context, R.attr.glyphTintColor)
      binding.check.imageTintList = NavigationUtils.colorStateListOf(glyphTintColor)

      binding.check.show()
    } else {
      binding.check.hide()
    }

  }

  class InviteBarUserHolder: ViewHolderBase() {
    lateinit var binding: ViewChannelInviteBarUserBinding
      private set

    override fun bindView(itemView: View) {
      binding = ViewChannelInviteBarUserBinding.bind(itemView)
    }
  }
}
