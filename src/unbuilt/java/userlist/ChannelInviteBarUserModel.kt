/*
 * Binds one user entry in a channel invite bar: avatar, name, an optional start badge text, a
 * rank-based end badge and a trailing check icon. Contacts, detected as ContactUserInList, have no
 * end badge and show an invite icon when unchecked. Other users show the end badge at full or
 * dimmed opacity depending on rank. Rank and badge text are read only when the user is a
 * UserInList.
 */
package userlist

import android.graphics.Color
import android.view.View
import app.ui.banner.BaseCoroutineController
import app.ui.banner.ThemeUtils
import colors.colorStateListOf
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.databinding.ViewChannelInviteBarUserBinding
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.show
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import helpers.bindAvatar
import ranking.Ranks

abstract class ChannelInviteBarUserModel :
  BaseEpoxyModelWithHolder<ChannelInviteBarUserModel.ChannelInviteBarUserHolder>() {

  var user: User? = null
  var checked = false
  var clickListener: View.OnClickListener? = null

  override fun bind(holder: ChannelInviteBarUserHolder) {
    // Computed once because it chooses both the end badge branch and the unchecked icon.
    val isContact = user is ContactUserInList

    holder.binding.name.text = user?.name
    holder.binding.avatar.bindAvatar(user, user?.firstName)
    holder.binding.avatar.setOnClickListener(clickListener)

    if (!isContact) {
      // Users without a rank count as ranked last and get a dimmed badge
      val rank: Int = (user as? UserInList)?.rank ?: Int.MAX_VALUE
      // Ranks at or below Ranks.HIGHLIGHT_LIMIT draw the badge at full opacity; any higher rank
      // draws it at 20%.
      holder.binding.endBadge.alpha = if (rank <= Ranks.HIGHLIGHT_LIMIT) 1.0f else 0.2f
      holder.binding.endBadge.show()
    } else {
      holder.binding.endBadge.hide()
    }

    // A null badge covers both a UserInList without a pop value and any other User type; in either
    // case the start badge is hidden.
    val badge = (user as? UserInList)?.pop
    if (badge == null) {
      holder.binding.startBadge.hide()
    } else {
      holder.binding.startBadge.show()
      holder.binding.startBadge.text = badge
    }

    // Checked takes priority over contact status, so a checked contact shows the white checkmark
    // on an accent circle instead of the invite icon.
    if (checked) {
      holder.binding.check.setImageResource(R.drawable.ic_glyph_checkmark)
      holder.binding.check.setBackgroundResource(R.drawable.circle_color_accent)
      holder.binding.check.imageTintList = colorStateListOf(Color.WHITE)
      holder.binding.check.show()
    } else {
      if (isContact) {
        holder.binding.check.setImageResource(R.drawable.ic_contact_invite)
        holder.binding.check.setBackgroundResource(R.drawable.circle_color_primary_surface)
        holder.binding.check.imageTintList =
          colorStateListOf(ThemeUtils.attr(holder.binding.root.context, R.attr.glyphTintColor))
        holder.binding.check.show()
      } else {
        // An unchecked user who is not a contact shows no check icon at all.
        holder.binding.check.hide()
      }
    }
  }

  class ChannelInviteBarUserHolder : BaseCoroutineController() {
    lateinit var binding: ViewChannelInviteBarUserBinding
    override fun bindView(itemView: View) {
      binding = ViewChannelInviteBarUserBinding.bind(itemView)
    }
  }
}
