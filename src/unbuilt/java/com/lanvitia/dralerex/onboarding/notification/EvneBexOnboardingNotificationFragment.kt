/*
 * Renders the onboarding notification screen from the view model's state each time Mavericks calls
 * invalidate. The header describes when the evneBex's recurring room next meets. It converts that
 * time to the device's time zone and words it by frequency. If there is no recurring room, it
 * names the club instead. The body text depends first on whether POST_NOTIFICATIONS is already
 * granted and then on whether a recurring room exists. It falls back to a fixed string while
 * evneBex is null.
 */
package com.lanvitia.dralerex.onboarding.notification

import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.FragmentEvneBexNotificationBinding
import com.lanvitia.dralerex.util.dayOfWeekName
import com.lanvitia.dralerex.util.formatWeekOrdinal
import dagger.hilt.android.AndroidEntryPoint
import permissions.hasPermission
import viewbinding.FragmentViewBindingProperty
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar

@AndroidEntryPoint
class EvneBexOnboardingNotificationFragment : Hilt_EvneBexOnboardingNotificationFragment() {

    internal val viewModel: EvneBexNotificationViewModel by fragmentViewModel()
    internal val viewBinding: FragmentEvneBexNotificationBinding by
        FragmentViewBindingProperty(FragmentEvneBexNotificationBinding::class.java, this)

    override fun invalidate() = withState(viewModel) { state ->
        val evneBex = state.evneBex
        val recurringRoomInfo = evneBex?.recurringRoomInfo
        viewBinding.notificationHeader.text = if (recurringRoomInfo == null) {
            // This branch is also taken while evneBex is still null, and then the club name is
            // empty.
            getString(R.string.notification_no_recurring_room, evneBex?.club?.name ?: "")
        } else {
            // Gives the local time of day in 12-hour form, lowercased. In an English locale, 19:05
            // becomes "7:05 pm".
            val formattedTime = DateTimeFormatter.ofPattern("h:mm a")
                .format(recurringRoomInfo.nextOccurrenceTime.atZoneSameInstant(ZoneId.systemDefault()).toLocalTime())
                .lowercase()
            // Ordinals of the recurrence: weekly, daily, biweekly, monthly
            when (recurringRoomInfo.frequency.ordinal) {
                // The weekday name is lowercased and then capitalized, so MONDAY becomes "Monday".
                0 -> getString(
                    R.string.notification_weekly_recurrence,
                    recurringRoomInfo.nextOccurrenceTime.atZoneSameInstant(ZoneId.systemDefault()).dayOfWeek.toString().lowercase().capitalize(),
                    formattedTime
                )
                1 -> getString(R.string.notification_daily_recurrence, formattedTime)
                2 -> getString(
                    R.string.notification_biweekly_recurrence,
                    recurringRoomInfo.nextOccurrenceTime.atZoneSameInstant(ZoneId.systemDefault()).dayOfWeek.toString().lowercase().capitalize(),
                    formattedTime
                )
                3 -> {
                    // Calendar is used only to find which occurrence of that weekday the date is
                    // within its month. Days 1–7 give 1 and days 8–14 give 2, so the 15th gives 3,
                    // which formatWeekOrdinal then turns into text.
                    val calendar = Calendar.getInstance()
                    val nextOccurrenceTime = recurringRoomInfo.nextOccurrenceTime.atZoneSameInstant(ZoneId.systemDefault()).toOffsetDateTime()
                    // Calendar months are zero-based
                    calendar.set(
                        nextOccurrenceTime.year,
                        nextOccurrenceTime.monthValue - 1,
                        nextOccurrenceTime.dayOfMonth
                    )
                    getString(
                        R.string.notification_monthly_recurrence,
                        formatWeekOrdinal(calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH), requireContext()).lowercase(),
                        dayOfWeekName(nextOccurrenceTime, requireContext()),
                        formattedTime
                    )
                }
                else -> ""
            }
        }
        // This reads state.evneBex again instead of the local evneBex. Within this withState call,
        // both refer to the same value.
        viewBinding.notificationBody.text = state.evneBex?.let {
            val hasRecurringRoom = it.recurringRoomInfo != null
            when {
                // This check comes before the recurring-room case. So once the permission is
                // granted, the club body is shown even when a recurring room exists.
                hasPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") ->
                    getString(R.string.onboarding_social_club_notification_body, it.club.name)
                hasRecurringRoom -> getString(R.string.onboarding_recurring_room_notification_body)
                else -> getString(R.string.onboarding_no_recurring_room_notification_body)
            }
        } ?: getString(R.string.onboarding_recurring_room_notification_body)
    }

    companion object
}
