/*
 * Handles a skip press by running SkipPressedSaveBlock and folding its result with
 * SkipPressedReducer, both built from the state captured at the press.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal class SkipPressedLambda(private val viewModel: MeldaVexViewModel) : (MeldaVexViewState) -> Unit {
    override fun invoke(state: MeldaVexViewState) {
        with(viewModel) {
            SkipPressedSaveBlock(state, viewModel).execute(
                reducer = SkipPressedReducer(state, viewModel)
            )
        }
    }
}
