/*
 * Epoxy model for an upcoming event card on a profile: bind hides the whole card when
 * eventInProfile is null, and otherwise fills the club name, title, day and time, plus the bell
 * icon's visibility and checked state. Card and bell clicks go to two separate listeners, both set
 * through setClickListener with the item view.
 */
package app.profile

import android.view.View
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.EventInProfile
import com.lanvitia.android.databinding.ProfileUpcomingEventBinding
import com.lanvitia.android.extensions.setClickListener
import com.lanvitia.android.extensions.setVisible
import dates.formatDay
import dates.formatTime

@EpoxyModelClass
abstract class ProfileUpcomingEventModel : BaseEpoxyModelWithHolder<ProfileUpcomingEventModel.ProfileUpcomingEventHolder>() {
  @EpoxyAttribute
  var eventInProfile: EventInProfile? = null

  @EpoxyAttribute
  var skipRsvpCheck: Boolean = false

  @EpoxyAttribute
  var currentUserId: Int? = null

  @EpoxyAttribute
  var onCardClickListener: View.OnClickListener? = null

  @EpoxyAttribute
  var onBellClickListener: View.OnClickListener? = null

  override fun bind(holder: ProfileUpcomingEventHolder) {
    val context = holder.binding.root.context

    holder.binding.root.setVisible(eventInProfile != null)
    eventInProfile?.let { event ->
      holder.binding.eventClub.setVisible(event.club != null)
      event.club?.let { holder.binding.eventClub.text = it.name }

      event.title?.let { holder.binding.eventTitle.text = it }
      event.startTime?.let { startTime ->
        holder.binding.eventDay.text = startTime.formatDay(context)
        holder.binding.eventTime.text = startTime.formatTime()
      }

      // The bell shows if any of three holds: skipRsvpCheck, the current user among event.users,
      // or showBell; for example, skipRsvpCheck false, users null and showBell false hides it,
      // since a null users list counts as no match.
      holder.binding.bellIcon.setVisible(
        skipRsvpCheck || (event.users?.any { it.id == currentUserId } ?: false) || event.showBell
      )
      // The checked state follows isRsvped even when the bell is hidden.
      holder.binding.bellIcon.isChecked = event.isRsvped
    }

    holder.binding.root.setClickListener(
      holder.itemView,
      onClickListener = onCardClickListener
    )

    holder.binding.bellIcon.setClickListener(
      holder.itemView,
      onClickListener = onBellClickListener
    )
  }

  class ProfileUpcomingEventHolder : ViewHolderBase() {
    lateinit var binding: ProfileUpcomingEventBinding

    override fun bindView(itemView: View) {
      binding = ProfileUpcomingEventBinding.bind(itemView)
    }
  }
}
