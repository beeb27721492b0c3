/*
 * Turns a day picked in a CalendarView into an ISO weekday, the week of the month and epoch
 * seconds. It stores the seconds in the shared reference and passes all three to the picker
 * sheet's onDateSelected callback, if one is set.
 */
package app.calendar

import android.widget.CalendarView
import com.lanvitia.dralerex.creation.recurrence.CalendarPickerSheet
import java.time.DayOfWeek
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class CalendarDateChangeListener(
  private val picker: CalendarPickerSheet,
  private val epochDateSeconds: Ref.ObjectRef<Long>
): CalendarView.OnDateChangeListener {

  override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {

    val calendar = Calendar.getInstance()

    // Only the date fields change, so the time is the current time of day, and that time is
    // carried into the seconds.
    calendar.set(year, month, dayOfMonth)

    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

    // Calendar counts Sunday as 1, ISO DayOfWeek counts it as 7
    val javaWeekday = DayOfWeek.of(if (dayOfWeek != 1) dayOfWeek - 1 else 7)

    val weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH)

    epochDateSeconds.element = TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis)

    val weekDay = javaWeekday
    val dateSeconds = epochDateSeconds.element

    if (weekDay == null || dateSeconds == null) return
    picker.onDateSelected?.invoke(weekDay, weekOfMonth, requireNotNull(epochDateSeconds.element))
  }
}
