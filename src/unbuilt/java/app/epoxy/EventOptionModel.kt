/*
 * Epoxy model for a full-width event row built from the event_option layout. The holder binds the
 * views once and clips the club icon to its outline. bind fills the title and club name, a
 * formatted start time, the club icon and the click listener. The icon and club name are shown
 * only when a club name is present.
 */
package app.epoxy

import android.view.View
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.showIf
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.EventOptionBinding
import id.loadImage
import java.time.OffsetDateTime
import rd.readableDateFormat
import rd.readableTimeFormat

abstract class EventOptionModel : BaseEpoxyModelWithHolder<EventOptionModel.EventOptionHolder>() {
  class EventOptionHolder : EpoxyHolder() {
    lateinit var binding: EventOptionBinding

    override fun bindView(itemView: View) {
      binding = EventOptionBinding.bind(itemView)
      // Clips the icon's drawing to its view outline, so loaded images follow the background's
      // shape.
      binding.clubIcon.clipToOutline = true
    }
  }

  override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
    // Returns the whole span count, so each event takes a row to itself.
    return totalSpanSize
  }

  @EpoxyAttribute var title: String? = null
  @EpoxyAttribute var clubName: String? = null
  @DrawableRes @EpoxyAttribute var iconRes: Int = 0
  @EpoxyAttribute var iconUrl: String? = null
  @EpoxyAttribute var startTime: OffsetDateTime? = null
  @EpoxyAttribute var clickListener: View.OnClickListener? = null

  override val layout: Int = R.layout.event_option

  override fun bind(holder: EventOptionHolder) {
    with(holder) {
      binding.eventTitle.text = title
      binding.clubName.text = clubName

      // A null start time leaves the text null. Otherwise the time_at string gets the date
      // formatted with the context and the time of day.
      binding.eventTime.text = startTime?.let {
        val context = binding.root.context
        context.getString(R.string.time_at, it.readableDateFormat(context), it.readableTimeFormat())
      }

      // The drawable is always set first, and a non-null iconUrl then loads over it.
      binding.clubIcon.setImageResource(iconRes)
      iconUrl?.let {binding.clubIcon.loadImage(it)}

      // Both the icon and the club name are hidden when the name is null or blank.
      binding.clubIcon.showIf(!clubName.isNullOrBlank())
      binding.clubName.showIf(!clubName.isNullOrBlank())
      binding.root.setOnClickListener(clickListener)
    }
  }
}
