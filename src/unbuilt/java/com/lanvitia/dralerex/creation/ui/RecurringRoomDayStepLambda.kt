/*
 * Chooses which day picker to show from the cadence in the given state.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState
import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.dralerex.creation.recurrence.showDayOfWeekPickerSheet
import datepicker.showDatePicker

internal class RecurringRoomDayStepLambda(val fragment: MeldaVexFragment) : (MeldaVexViewState) -> Unit {

    override fun invoke(state: MeldaVexViewState) {
        // BIWEEKLY and MONTHLY open a date picker seeded with epochDateSeconds. Any other value
        // opens the day-of-week sheet, whose pick is dispatched as DayOfWeekChanged.
        when (state.recurringRoomRepeated) {
            RecurrenceType.BIWEEKLY, RecurrenceType.MONTHLY ->
                showDatePicker(fragment, state.epochDateSeconds)
            else ->
                fragment.showDayOfWeekPickerSheet(RecurringRoomDaySelectedLambda(fragment))
        }
    }
}
