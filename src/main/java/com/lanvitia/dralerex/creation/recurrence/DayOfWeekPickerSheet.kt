/*
 * Opens an action sheet listing the seven weekdays, each labelled by its plural name, and passes
 * the tapped day to the callback.
 */
package com.lanvitia.dralerex.creation.recurrence

import androidx.fragment.app.Fragment
import com.lanvitia.android.ui.actionsheet.actionSheet
import com.lanvitia.app.R
import com.lanvitia.dralerex.util.dayOfWeekPluralName
import java.time.DayOfWeek

fun Fragment.showDayOfWeekPickerSheet(callback: (DayOfWeek) -> Unit) {
    // This array fixes the display order, Monday through Sunday, whatever the locale.
    val daysOfWeek = arrayOf(
        DayOfWeek.MONDAY,
        DayOfWeek.TUESDAY,
        DayOfWeek.WEDNESDAY,
        DayOfWeek.THURSDAY,
        DayOfWeek.FRIDAY,
        DayOfWeek.SATURDAY,
        DayOfWeek.SUNDAY
    )
    actionSheet {
        title = getString(R.string.day_of_week_picker_instructions)
        daysOfWeek.forEach { day ->
            action {
                title = day.dayOfWeekPluralName(requireContext())
                onClick = {
                    callback(day)
                }
            }
        }
    }
}
