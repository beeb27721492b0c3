/*
 * Full-width Epoxy row for one event option, showing the title, a formatted start time, and a club
 * name with icon. The start time is formatted with the string resource and the date helpers. The
 * club icon and name are hidden together when there is no club name. The holder binds the view
 * once and turns on outline clipping for the icon.
 */
package app.rooms.options

import android.view.View
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import app.ui.banner.BaseCoroutineController
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.EventOptionBinding
import java.time.OffsetDateTime
import datetime.formatTime
import datetime.readableTimeFormat
import images.loadImage

@EpoxyModelClass
abstract class EventOptionModel : BaseEpoxyModelWithHolder<EventOptionModel.EventOptionHolder>() {
    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var clubName: String? = null

    @EpoxyAttribute
    @DrawableRes
    var iconResId: Int = 0

    @EpoxyAttribute
    var iconUrl: String? = null

    @EpoxyAttribute
    var startTime: OffsetDateTime? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.event_option

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Spans the whole grid row.
        return totalSpanCount
    }

    override fun bind(holder: EventOptionHolder) {
        holder.binding.eventTitle.text = title
        holder.binding.clubName.text = clubName
        // A null start time yields null text, which clears any time left by a recycled view.
        holder.binding.eventTime.text = startTime?.let {
            val context = holder.binding.root.context
            context.getString(
                R.string.time_at,
                it.formatTime(context),
                it.readableTimeFormat()
            )
        }
        holder.binding.clubIcon.setImageResource(iconResId)
        // Loaded after the resource icon, so a URL image replaces it.
        iconUrl?.let {
            holder.binding.clubIcon.loadImage(it, null)
        }

        // Both views use the same test, so whitespace-only or null clubName hides the icon and the
        // name together.
        holder.binding.clubIcon.setVisible(!clubName.isNullOrBlank())
        holder.binding.clubName.setVisible(!clubName.isNullOrBlank())
        holder.binding.root.setOnClickListener(clickListener)
    }

    class EventOptionHolder : BaseCoroutineController() {
        lateinit var binding: EventOptionBinding

        override fun bindView(itemView: View) {
            binding = EventOptionBinding.bind(itemView)
            // Clipping is set once per view, so the icon draws only inside its view outline.
            binding.clubIcon.clipToOutline = true
        }
    }
}
