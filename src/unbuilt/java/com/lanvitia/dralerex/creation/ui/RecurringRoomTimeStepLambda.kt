/*
 * Opens a time picker preset to the captured state's recurringRoomTimeOfDay, and the chosen time
 * goes to RecurringRoomTimeSelectedLambda.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState
import timepicker.showTimePicker

internal class RecurringRoomTimeStepLambda(val fragment: MeldaVexFragment, val state: MeldaVexViewState) : () -> Unit {
    override fun invoke() {
        fragment.showTimePicker(state.recurringRoomTimeOfDay, RecurringRoomTimeSelectedLambda(fragment))
    }
}
