/*
 * Callback for a weekday chosen in the day-of-week sheet, dispatched to the fragment's view model
 * as DayOfWeekChanged.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel
import java.time.DayOfWeek

internal class RecurringRoomDaySelectedLambda(val fragment: MeldaVexFragment) : (DayOfWeek) -> Unit {

    override fun invoke(dayOfWeek: DayOfWeek) {
        fragment.viewModel.dispatch(MeldaVexViewModel.DayOfWeekChanged(dayOfWeek))
    }
}
