/*
 * Binds an event row from the event attribute: start time, title, club name, a bell toggle and a
 * date that is hidden for events starting today. The row click listener is set on the root and the
 * bell listener on the bell icon. The holder's scope is passed with the bell listener, and
 * bindView must run before bind so that the binding exists.
 */
package app.feed.items3

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setClickListener
import com.lanvitia.android.extensions.setHidden
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.HallwayEventBinding
import app.datetime.formatTime
import app.datetime.isToday
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@EpoxyModelClass
abstract class HallwayEventModel : BaseEpoxyModelWithHolder<HallwayEventModel.Holder>() {

  @EpoxyAttribute
  var event: EventInClub? = null

  @EpoxyAttribute
  var onClickListener: View.OnClickListener ? = null

  @EpoxyAttribute
  var onBellClickListener: View.OnClickListener ? = null

  override fun bind(holder: Holder) {
    // A null event skips every field update, and only the root listener further down is still set.
    event?.apply {
      holder.binding.time.text = timeStart?.formatTime()
      holder.binding.title.text = name
      holder.binding.club.text = club?.name
      // The club label gets true, which hides it, when the club is null or its name is null or
      // empty.
      holder.binding.club.setHidden(club?.name.isNullOrEmpty())
      // setVisible gets true only when isRsvped is exactly false; both null and true pass false.
      // isChecked is true only for true.
      holder.binding.bellIcon.setVisible(isRsvped == false)
      holder.binding.bellIcon.isChecked = isRsvped == true
      holder.binding.bellIcon.setClickListener(holder.scope, onBellClickListener)

      // A null timeStart makes the comparison false, so the date is shown and its text is set to
      // null.
      if (timeStart?.isToday() == true) {
        holder.binding.date.hide()
      } else {
        holder.binding.date.show()
        // The short localized date pattern is formatted in the device's default zone.
        holder.binding.date.text = timeStart?.format(
                DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                        .withZone(ZoneId.systemDefault())
        )
      }
    }

    holder.binding.root.setOnClickListener(onClickListener)
  }

  override fun getDefaultLayout() = R.layout.hallway_event

  class Holder : BaseCoroutineController() {
    /**
     * This is assigned in bindView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HallwayEventBinding

    override fun bindView(view: View) {
      binding = HallwayEventBinding.bind(view)
    }
  }
}
