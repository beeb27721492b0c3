/*
 * Binds a pending member row with a name, an avatar, a remind button, a last-active dot and a
 * contact badge. The user field may be any User. The contact badge and the activity dot depend on
 * whether it is a ContactUserInList or a UserInList, and other User types show neither.
 */
package app.fendalin

import android.view.View
import avatars.bind
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.extensions.makeGone
import com.lanvitia.android.extensions.makeVisible
import com.lanvitia.android.extensions.setInvisibleIf
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexPendingMemberBinding
import presence.ActivityThresholds

/**
 * A pending social club member with a remind button
 */
@EpoxyModelClass
abstract class EvneBexPendingMemberModel : BaseEpoxyModelWithHolder<EvneBexPendingMemberModel.PendingMemberHolder>() {

  @EpoxyAttribute
  var user: User? = null

  @EpoxyAttribute
  var isLoading: Boolean = false

  @EpoxyAttribute
  var onRemindClickListener: View.OnClickListener? = null

  override fun bind(holder: PendingMemberHolder) {
    val isContact = user is ContactUserInList

    holder.binding.name.text = user?.name
    holder.binding.avatar.bind(user)

    holder.binding.remind.setOnClickListener(onRemindClickListener)

    // While loading, the remind button becomes invisible rather than gone so the row keeps its
    // layout, and the loading view is shown instead.
    holder.binding.remind.setInvisibleIf(isLoading)
    holder.binding.loading.setVisibleIf(isLoading)

    val lastActive = (user as? UserInList)?.lastActive
    // The dot shows only when lastActive is at or below ActivityThresholds.active. A null value or
    // anything above that threshold, including values up to recent, hides it.
    when {
      lastActive == null -> holder.binding.lastActiveDot.makeGone()
      lastActive <= ActivityThresholds.active -> holder.binding.lastActiveDot.makeVisible()
      lastActive <= ActivityThresholds.recent -> holder.binding.lastActiveDot.makeGone()
      else -> holder.binding.lastActiveDot.makeGone()
    }
    holder.binding.contactBadge.setVisibleIf(isContact)
  }

  override fun getDefaultLayout() = R.layout.social_club_pending_member

  class PendingMemberHolder : EpoxyHolder() {
    lateinit var binding: EvneBexPendingMemberBinding
    override fun bindView(itemView: View) {
      binding = EvneBexPendingMemberBinding.bind(itemView)
    }
  }
}
