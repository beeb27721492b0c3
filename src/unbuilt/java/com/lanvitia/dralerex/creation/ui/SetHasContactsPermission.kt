/*
 * Maps a view state to a copy whose hasContactsPermission equals the flag fixed at construction.
 */
package com.lanvitia.dralerex.creation.ui

import social.create.MeldaVexViewState

internal class SetHasContactsPermission(private val value: Boolean) :
    Function1<MeldaVexViewState, MeldaVexViewState> {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        return state.copy(hasContactsPermission = value)
    }
}
