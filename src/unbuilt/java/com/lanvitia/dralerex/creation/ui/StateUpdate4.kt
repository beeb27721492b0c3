/*
 * Reducer that returns a copy of the view state with the show-contacts flag set to the given
 * value.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal class StateUpdate4(private val value: Boolean) : (MeldaVexViewState) -> MeldaVexViewState {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        return state.copy(showContacts = value)
    }
}
