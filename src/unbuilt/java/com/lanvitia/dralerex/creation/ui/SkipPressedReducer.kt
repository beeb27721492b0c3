/*
 * Chooses the next step after a skip from the captured state, not from the state passed in.
 * Leaving the recurring room step logs a skip event, moves to INVITE_TOGGLE and clears the chosen
 * day and time. Leaving the question step moves to USERS. Any other step returns the state
 * unchanged.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState
import b0.b
import com.airbnb.mvrx.Async

internal class SkipPressedReducer(
    private val state: MeldaVexViewState,
    private val viewModel: MeldaVexViewModel
) : (MeldaVexViewState, Async<*>) -> MeldaVexViewState {

    /**
     * The response is never read, so the same branch is taken for every async result passed in.
     */
    override fun invoke(viewState: MeldaVexViewState, response: Async<*>): MeldaVexViewState =
        viewState.run {
            when {
                // This check comes first, so it wins if both step flags are set.
                state.isRecurringRoomStep -> {
                    val actionTrailRecorder = viewModel.actionTrailRecorder
                    val evneBexId = requireNotNull(state.createdEvneBex).id
                    actionTrailRecorder.analytics.logEvent(
                        "HOUSE_CREATION_WEEKLY_ROOM_SCREEN_SKIPPED",
                        b.f0(Pair("social_club_id", evneBexId.toString()))
                    )
                    // This copy is called on viewState through run, so its other fields keep their
                    // latest values.
                    copy(
                        meldaVexStep = MeldaVexStep.INVITE_TOGGLE,
                        recurringRoomDayOfWeek = null,
                        recurringRoomTimeOfDay = null
                    )
                }
                state.isQuestionStep -> copy(meldaVexStep = MeldaVexStep.USERS)
                else -> this
            }
        }
}
