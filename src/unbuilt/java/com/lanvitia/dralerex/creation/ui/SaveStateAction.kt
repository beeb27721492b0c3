/*
 * Suspend callback that saves, through the model, the state captured when it was built, not the
 * state at call time.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal class SaveStateAction(
    private val model: MeldaVexViewModel,
    private val state: MeldaVexViewState
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        model.saveState(state)
    }
}
