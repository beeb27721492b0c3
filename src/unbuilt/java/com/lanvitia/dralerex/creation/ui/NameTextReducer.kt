/*
 * Reducer that copies the state with the name set to the trimmed text, so "  Ann " becomes "Ann".
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal class NameTextReducer(private val text: String) :
    Function1<MeldaVexViewState, MeldaVexViewState> {

    override fun invoke(state: MeldaVexViewState) =
        state.copy(name = text.trim())
}
