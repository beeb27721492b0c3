/*
 * Copies the view state with recurrenceType from the wrapped action, which must be an
 * OnRecurrenceCadenceChanged or the cast throws ClassCastException.
 */
package com.lanvitia.dralerex.creation.ui

import viewmodel.Action
import social.create.MeldaVexViewState

internal class SetRecurrenceType(private val action: Action) :
    Function1<MeldaVexViewState, MeldaVexViewState> {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        return state.copy(
            recurrenceType = (action as MeldaVexViewModel.OnRecurrenceCadenceChanged).recurrenceType
        )
    }
}
