/*
 * Logs a cancellation analytics event that records the step number the user was on when closing
 * creation.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

class CloseCreationReducer(private val viewModel: MeldaVexViewModel) : (MeldaVexViewState) -> Unit {
    override fun invoke(oldState: MeldaVexViewState) {
        viewModel.actionTrails.analytics.logEvent(
            "HOUSE_CREATION_STEP_CANCELLED",
            mapOf("step" to oldState.currentStep.number)
        )
    }
}
