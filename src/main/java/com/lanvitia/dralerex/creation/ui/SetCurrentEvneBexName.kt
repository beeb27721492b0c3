package com.lanvitia.dralerex.creation.ui

import viewmodel.Action
import meldavex.MeldaVexViewState

internal class SetCurrentEvneBexName(private val action: Action) :
    Function1<MeldaVexViewState, MeldaVexViewState> {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        // Throws ClassCastException unless the action is UpdateEvneBexName; surrounding
        // whitespace is trimmed, so "  Book Club " becomes "Book Club".
        return state.copy(currentEvneBexName = (action as MeldaVexViewModel.UpdateEvneBexName).name.trim())
    }
}
