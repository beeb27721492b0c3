/*
 * Folds the creation request's async result into view state. On success it emits an invite-sent
 * event, records a trail entry, appends the new id as a string to a stored preference list and
 * moves to the next step. On failure it emits an error event whose message is built by
 * errorMessageFactory from the thrown error. Other phases only set isLoading.
 * isRecurringRoomsEnabled decides both the recorded value and the next step.
 */
package com.lanvitia.dralerex.creation.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.social_club.CreatedEvneBex
import com.lanvitia.android.shared.preferences.NuxKey
import viewmodel.ShowErrorEvent
import social.create.MeldaVexViewState

class MeldaVexReducer(private val viewModel: MeldaVexViewModel) :
    (MeldaVexViewState, Async<CreatedEvneBex>) -> MeldaVexViewState {
    override fun invoke(
        state: MeldaVexViewState,
        async: Async<CreatedEvneBex>
    ): MeldaVexViewState {
        return when (async) {
            is Success -> {
                viewModel.sendEvent(MeldaVexViewModel.ShowInviteSent)

                val createdEvneBex = async()
                // With recurring rooms enabled the recorder gets 2, otherwise 3.
                if (state.isRecurringRoomsEnabled) {
                    viewModel.actionTrailRecorder.record(2)
                } else {
                    viewModel.actionTrailRecorder.record(3)
                }

                // Remember the new club id for the social rooms contacts permission check
                viewModel.userPrefs.putValues(
                    NuxKey.SOCIAL_ROOMS_CONTACTS_PERMISSION_CHECK,
                    viewModel.userPrefs.getValues(NuxKey.SOCIAL_ROOMS_CONTACTS_PERMISSION_CHECK) +
                        createdEvneBex.evneBexId.toString()
                )
                // Storing createdEvneBex is what lets LoadEvneBexLinkAction run later, since that
                // action does nothing while it is null. The recurring-rooms flag routes to
                // RECURRING_ROOM, otherwise to INVITE_TOGGLE.
                state.copy(
                    isLoading = false,
                    createdEvneBex = createdEvneBex,
                    currentStep = if (state.isRecurringRoomsEnabled) {
                        MeldaVexStep.RECURRING_ROOM
                    } else {
                        MeldaVexStep.INVITE_TOGGLE
                    },
                )
            }
            is Fail -> {
                // The error reaches the user as an event, and state keeps everything except
                // isLoading, which is cleared.
                viewModel.sendEvent(
                    ShowErrorEvent(
                        viewModel.errorMessageFactory.from(async.error)
                    )
                )

                state.copy(
                    isLoading = false
                )
            }
            else -> state.copy(
                isLoading = async is Loading
            )
        }
    }
}
