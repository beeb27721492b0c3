/*
 * Opens the recurrence cadence picker, enabling the biweekly and monthly options from flags in the
 * state captured at construction. A pick is dispatched through RecurringRoomCadenceSelectedLambda.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState
import com.lanvitia.dralerex.creation.recurrence.showRecurrenceCadencePicker

internal class RecurringRoomCadenceStepLambda(val fragment: MeldaVexFragment, val state: MeldaVexViewState) : () -> Unit {
    override fun invoke() {
        showRecurrenceCadencePicker(
            fragment,
            state.isBiweeklyRecurringRoomEnabled,
            state.isMonthlyRecurringRoomEnabled,
            RecurringRoomCadenceSelectedLambda(fragment),
        )
    }
}
