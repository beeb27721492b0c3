/*
 * Reducer that returns a copy of the view state with only the loading flag replaced.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal class SetIsLoading(private val value: Boolean) : (MeldaVexViewState) -> MeldaVexViewState {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        return state.copy(isLoading = value)
    }
}
