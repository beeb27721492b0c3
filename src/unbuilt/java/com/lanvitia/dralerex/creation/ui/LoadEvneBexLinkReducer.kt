/*
 * Folds the async link result into view state and, on success, also emits a share-sheet event. The
 * reducer works with two states: initialState is the snapshot taken when LoadEvneBexLinkAction
 * started the request and supplies the recurring day, time and name, while state is the current
 * state that gets copied. A success with a body stores the link and invite count and sets the
 * clicked flag. A failure, and any other phase, only changes isLoading.
 */
package com.lanvitia.dralerex.creation.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import async.Pending
import com.airbnb.mvrx.Success
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexLinkResponse
import social.create.MeldaVexViewState

class LoadEvneBexLinkReducer(
    private val initialState: MeldaVexViewState,
    private val viewModel: MeldaVexViewModel
) : (MeldaVexViewState, Async<EvneBexLinkResponse>) -> MeldaVexViewState {
    override fun invoke(
        state: MeldaVexViewState,
        asyncEvneBexLinkResponse: Async<EvneBexLinkResponse>
    ): MeldaVexViewState {
        val evneBexLinkResponse = asyncEvneBexLinkResponse()
        return if (asyncEvneBexLinkResponse is Success) {
            if (evneBexLinkResponse != null) {
                val dayOfWeek = initialState.recurringRoomDayOfWeek
                val timeOfDay = initialState.recurringRoomTimeOfDay
                // The dated share sheet needs both day and time; if either is null, the plain
                // sheet is used with the current name as post text.
                if (dayOfWeek != null && timeOfDay != null) {
                    viewModel.sendEvent(
                        MeldaVexViewModel.ShowSecretLinkShareSheetWithDateTime(
                            dayOfWeek = dayOfWeek,
                            timeOfDay = timeOfDay,
                            evneBexLinkResponse.link
                        )
                    )
                } else {
                    viewModel.sendEvent(
                        MeldaVexViewModel.ShowSecretLinkShareSheet(
                            postText = initialState.currentEvneBexName,
                            inviteLink = evneBexLinkResponse.link
                        )
                    )
                }

                state.copy(
                    inviteLink = evneBexLinkResponse.link,
                    secretLinkInviteCount = evneBexLinkResponse.inviteCount,
                    secretLinkWasClicked = true,
                    isLoading = false
                )
            } else {
                // A Success without a value leaves state untouched, isLoading included.
                state
            }
        } else if (asyncEvneBexLinkResponse is Fail) {
            state.copy(isLoading = false)
        } else {
            // isLoading becomes true only for a Pending result; any other phase that is neither
            // Success nor Fail sets it to false.
            state.copy(isLoading = asyncEvneBexLinkResponse is Pending)
        }
    }
}
