/*
 * Renders the next occurrence of a recurring room as text on the add-to-calendar screen. On each
 * invalidate it passes the view model to y with a callback. When recurringRoomInfo is present,
 * that callback fills the body string with the time, weekday and recurrence value, and the date
 * label with short month and day, all in the system default zone.
 */
package com.lanvitia.dralerex.onboarding.calendar

import viewbinding.FragmentViewBindingProperty
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.FragmentEvneBexAddToCalendarBinding
import dagger.hilt.android.AndroidEntryPoint
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import re.y
import yg.M

@AndroidEntryPoint
class EvneBexOnboardingAddToCalendarFragment :
    Hilt_EvneBexOnboardingAddToCalendarFragment() {
    internal val viewModel: EvneBexAddToCalendarViewModel by fragmentViewModel()
    internal val viewBinding by FragmentViewBindingProperty(FragmentEvneBexAddToCalendarBinding::class.java, this)

    override fun invalidate() {
        // When recurringRoomInfo is null nothing is written, so earlier text stays. The time uses
        // pattern h:mm a lowercased with Locale.ROOT, so 14:05 local shows as 2:05 pm in English.
        y(viewModel) { viewState ->
            viewState.recurringRoomInfo?.let { recurringRoomInfo ->
                viewBinding.addToCalBody.text = getString(
                    R.string.add_to_calendar_body,
                    DateTimeFormatter.ofPattern("h:mm a")
                        .format(
                            recurringRoomInfo.nextOccurrenceTime.atZoneSameInstant(
                                ZoneId.systemDefault()
                            ).toLocalTime()
                        )
                        .lowercase(Locale.ROOT),
                    recurringRoomInfo.nextOccurrenceTime.atZoneSameInstant(ZoneId.systemDefault()).dayOfWeek.toString()
                        .lowercase(Locale.ROOT)
                        .M(),
                    recurringRoomInfo.recurrenceType.value
                )
                // The month name follows the default locale, so 3 March local shows as Mar 3 in
                // English.
                viewBinding.addToCalDate.text =
                    recurringRoomInfo.nextOccurrenceTime.atZoneSameInstant(ZoneId.systemDefault()).month.getDisplayName(
                        TextStyle.SHORT,
                        Locale.getDefault()
                    ) + " " + recurringRoomInfo.nextOccurrenceTime.atZoneSameInstant(ZoneId.systemDefault()).dayOfMonth
            }
        }
    }

    companion object
}
