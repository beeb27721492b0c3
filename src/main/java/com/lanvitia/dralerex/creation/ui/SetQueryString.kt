/*
 * Copies the view state with queryString taken from the wrapped action, which must be an
 * UpdateQuery or the cast throws ClassCastException.
 */
package com.lanvitia.dralerex.creation.ui

import viewmodel.Action
import meldavex.MeldaVexViewState

internal class SetQueryString(private val action: Action) : Function1<MeldaVexViewState, MeldaVexViewState> {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        return state.copy(queryString = (action as MeldaVexViewModel.UpdateQuery).query)
    }
}
