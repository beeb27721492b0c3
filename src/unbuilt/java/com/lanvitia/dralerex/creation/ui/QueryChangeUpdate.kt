/*
 * Reducer that copies the text carried by a query-changed action into the state's query string.
 */
package com.lanvitia.dralerex.creation.ui

import viewmodel.Action

import meldavex.MeldaVexViewState

internal class QueryChangeUpdate(private val action: Action) : (MeldaVexViewState) -> MeldaVexViewState {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        // Any other action type makes this cast throw ClassCastException.
        val queryChanged = action as MeldaVexViewModel.QueryChanged
        return state.copy(queryString = queryChanged.value)
    }
}
