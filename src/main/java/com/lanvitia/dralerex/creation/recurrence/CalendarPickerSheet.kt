/*
 * Shows a calendar in a sheet so the user can pick one day up to a month ahead, and reports each
 * pick to a callback the caller sets. The starting day comes from the parcelable arguments in
 * epoch seconds, or from the calendar's own current date when none was passed. Each change in the
 * calendar is turned into the weekday, the week of the month and the day's epoch seconds.
 */
package com.lanvitia.dralerex.creation.recurrence

import android.os.Bundle
import android.view.View
import com.lanvitia.dralerex.databinding.FragmentCalendarPickerSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import dates.toEpochMillis
import com.airbnb.mvrx.args
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Calendar
import java.util.concurrent.TimeUnit
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class CalendarPickerSheet : Hilt_CalendarPickerSheet() {
    private val binding: FragmentCalendarPickerSheetBinding by FragmentViewBindingProperty(
        FragmentCalendarPickerSheetBinding::class.java,
        this
    )

    private val args: CalendarPickerArgs by args()

    var onDateSelected: ((DayOfWeek, weekOfMonth: Int, date: Long) -> Unit)? = null

    override fun invalidate() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Selected date in epoch seconds; updated when another day is picked.
        var selectedDate: Long? = args.date ?: TimeUnit.MILLISECONDS.toSeconds(binding.eventDatePicker.date)

        // The date is set before the bounds because maxDate below reads it back, so the 30-day
        // window counts from the starting day.
        binding.eventDatePicker.setDate(TimeUnit.SECONDS.toMillis(requireNotNull(selectedDate)), false, true)
        binding.eventDatePicker.minDate = OffsetDateTime.now().toEpochMillis()
        binding.eventDatePicker.maxDate = Calendar.getInstance().run {
            timeInMillis = binding.eventDatePicker.date
            add(Calendar.DAY_OF_MONTH, 30)
            timeInMillis
        }
        binding.eventDatePicker.setOnDateChangeListener { _, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            // CalendarView months are zero-based, as Calendar.set expects, but LocalDate needs
            // month + 1 (index 0 becomes month 1). The time of day keeps the current clock time.
            calendar.set(year, month, dayOfMonth)
            selectedDate = TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis)
            onDateSelected?.invoke(
                LocalDate.of(year, month + 1, dayOfMonth).dayOfWeek,
                calendar.get(Calendar.WEEK_OF_MONTH),
                TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis)
            )
        }
        // Done closes this sheet alone; the form that opened it keeps the picked date.
        binding.doneButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object
}
