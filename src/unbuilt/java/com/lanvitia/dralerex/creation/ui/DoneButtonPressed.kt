/*
 * Dispatches the Done button by currentStep. NAME and RECURRING start async requests through
 * execute. AUTO_INVITE applies AutoInvitesConfirmed as a state change. USERS hands off to
 * MaybeShowInviteWarningDialogAndFinish and logs HOUSE_CREATION_DONE_CLICKED. QUESTION passes the
 * current state to questionSubmittedReducer.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal class DoneButtonPressed(
    val viewModel: MeldaVexViewModel
) : (MeldaVexViewState) -> Unit {

    override fun invoke(state: MeldaVexViewState) {
        when (state.currentStep) {
            MeldaVexStep.NAME -> {
                with(viewModel) {
                    // Inside execute's reducer, this is the current state, which is passed to
                    // meldaVexFailed together with each Async response.
                    suspend { meldaVex() }.execute(
                        reducer = { response -> meldaVexFailed(this, response) }
                    )
                }
            }
            MeldaVexStep.RECURRING -> {
                // recurringRoomTimeConfirmedReducer receives the current state before the request
                // below is started.
                viewModel.withState { currentState -> viewModel.recurringRoomTimeConfirmedReducer(currentState) }
                with(viewModel) {
                    suspend { recurringRoomTimeConfirmed() }.execute(
                        reducer = { response -> recurringRoomTimeConfirmedFailed(this, response) }
                    )
                }
            }
            MeldaVexStep.AUTO_INVITE -> {
                viewModel.setState(AutoInvitesConfirmed(viewModel))
            }
            MeldaVexStep.USERS -> {
                // The warning or finish event is sent first, then the click is logged.
                viewModel.withState(MaybeShowInviteWarningDialogAndFinish(viewModel))
                viewModel.actionTrailRecorder.eventLogger.logEvent(
                    "HOUSE_CREATION_DONE_CLICKED"
                )
            }
            MeldaVexStep.QUESTION -> {
                viewModel.withState { currentState -> viewModel.questionSubmittedReducer(currentState) }
            }
        }
    }
}
