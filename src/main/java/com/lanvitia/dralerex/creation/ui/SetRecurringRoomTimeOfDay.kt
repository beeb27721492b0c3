/*
 * Copies the view state with recurringRoomTimeOfDay from the wrapped action; the action must be
 * OnRecurringRoomTimeOfDayChanged, else the cast throws ClassCastException.
 */
package com.lanvitia.dralerex.creation.ui

import viewmodel.Action
import meldavex.MeldaVexViewState

internal class SetRecurringRoomTimeOfDay(private val action: Action) :
    Function1<MeldaVexViewState, MeldaVexViewState> {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        return state.copy(recurringRoomTimeOfDay = (action as MeldaVexViewModel.OnRecurringRoomTimeOfDayChanged).timeOfDay)
    }
}
