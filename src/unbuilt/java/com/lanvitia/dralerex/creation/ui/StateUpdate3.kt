/*
 * Reducer that returns a copy of the view state with the can-use-contacts flag set to the given
 * value.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal class StateUpdate3(private val value: Boolean) : (MeldaVexViewState) -> MeldaVexViewState {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        return state.copy(canUseContacts = value)
    }
}
