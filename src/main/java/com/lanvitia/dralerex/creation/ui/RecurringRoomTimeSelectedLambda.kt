/*
 * Callback for a chosen time of day, passed on unchanged to the fragment's view model as
 * OnRecurringRoomTimeOfDayChanged.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel
import java.time.LocalTime

internal class RecurringRoomTimeSelectedLambda(val fragment: MeldaVexFragment) : (LocalTime) -> Unit {

    override fun invoke(timeOfDay: LocalTime) {
        fragment.viewModel.dispatch(MeldaVexViewModel.OnRecurringRoomTimeOfDayChanged(timeOfDay))
    }
}
