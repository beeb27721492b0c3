/*
 * Logs an analytics event carrying the current step's index; it only reads the state and changes
 * nothing in it.
 */
package com.lanvitia.dralerex.creation.ui

import social.create.MeldaVexViewState

internal class CloseCreationStateUpdate(private val model: MeldaVexViewModel) :
    (MeldaVexViewState) -> Unit {
    override fun invoke(state: MeldaVexViewState) {
        model.actionTrailRecorder.analytics.logEvent(
            "HOUSE_CREATION_STEP_CANCELLED",
            mapOf("step" to state.currentStep.index),
        )
    }
}
