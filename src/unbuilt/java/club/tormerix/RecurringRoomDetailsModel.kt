/*
 * Fills the recurring room form row with three values: the start time, the recurrence label, and a
 * third value whose meaning depends on the recurrence type. A tap on each value is forwarded to
 * its lambda. The holder's a binds the layout, and e rewrites every view from the attributes on
 * each call.
 */
package club.tormerix

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.android.extensions.visibleOrGone
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.ViewCreateRecurringRoomDetailsBinding
import com.lanvitia.dralerex.util.dayOfWeekPluralName
import com.lanvitia.dralerex.util.formatTime
import com.lanvitia.dralerex.util.recurrenceTypeLabel
import navigation.ClubNavigator
import java.time.DayOfWeek
import java.time.LocalTime

@EpoxyModelClass
abstract class RecurringRoomDetailsModel : BaseEpoxyModelWithHolder<RecurringRoomDetailsModel.RecurringRoomDetailsHolder>() {

    @EpoxyAttribute var startTime: LocalTime? = null
    @EpoxyAttribute var recurrenceType: RecurrenceType? = null

    @EpoxyAttribute var dayOfWeek: DayOfWeek? = null
    @EpoxyAttribute var intervalMillis: Long? = null
    @EpoxyAttribute var monthDay: Int? = null
    /**
     * These lambdas are read only when a view is tapped, so they must be set before the first tap.
     */
    @EpoxyAttribute lateinit var onDayOfWeekClick: () -> Unit
    @EpoxyAttribute lateinit var onTimeClick: () -> Unit
    @EpoxyAttribute lateinit var onRecurrenceClick: () -> Unit

    override fun e(holder: RecurringRoomDetailsHolder) {
        holder.binding.apply {
            timeValue.text = startTime?.let { formatTime(it, root.context) }
            recurrenceValue.text = recurrenceType?.let { recurrenceTypeLabel(it, root.context) }

            // A null recurrenceType counts as not daily, so both views stay visible.
            dayOfWeekValue.visibleOrGone = recurrenceType != RecurrenceType.DAILY
            happensLabel.visibleOrGone = recurrenceType != RecurrenceType.DAILY

            // For example, BIWEEKLY with a null intervalMillis fails this check, so the row shows
            // the day-of-week name instead.
            val isIntervalText = recurrenceType == RecurrenceType.BIWEEKLY && intervalMillis != null
            val isMonthDayText = recurrenceType == RecurrenceType.MONTHLY && monthDay != null

            dayOfWeekValue.text = when {
                // The safe call is still needed because a mutable property cannot be smart-cast
                // after the check.
                isIntervalText -> intervalMillis?.let {
                    ClubNavigator.formatInterval(
                        it,
                        dayOfWeekValue.resources
                    )
                }
                // A monthDay of 15 is shown as the text 15.
                isMonthDayText -> monthDay?.toString()
                else -> dayOfWeek?.let { dayOfWeekPluralName(it, root.context) }
            }
            dayOfWeekValue.setOnClickListener { onDayOfWeekClick() }
            timeValue.setOnClickListener { onTimeClick() }
            recurrenceValue.setOnClickListener { onRecurrenceClick() }
        }
    }

    override fun i(): Int = R.layout.view_create_recurring_room_details

    class RecurringRoomDetailsHolder : BaseCoroutineController() {

        lateinit var binding: ViewCreateRecurringRoomDetailsBinding

        override fun a(itemView: View) {
            binding = ViewCreateRecurringRoomDetailsBinding.bind(itemView)
        }
    }
}
