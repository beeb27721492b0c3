/*
 * Maps a view state to a copy whose isLocalContactsLoading equals the flag fixed at construction.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal class SetIsLocalContactsLoading(private val value: Boolean) :
    Function1<MeldaVexViewState, MeldaVexViewState> {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        return state.copy(isLocalContactsLoading = value)
    }
}
