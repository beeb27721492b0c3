/*
 * Turns each async result of the invite-link request into a new view state, acting as a plain
 * function of state and result. Success stores the link and its invite count, while failure and
 * pending results only adjust the loading flag. Share-sheet and error events go out through the
 * view model only when the sheet flag is set.
 */
package com.lanvitia.dralerex.invite.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexLinkResponse
import viewmodel.ShowErrorEvent
import invite.state.InviteEvneBexViewState

class LoadEvneBexLinkReducer(
    private val viewModel: InviteEvneBexViewModel,
) : (InviteEvneBexViewState, Async<EvneBexLinkResponse>) -> InviteEvneBexViewState {

    /**
     * Fixed at false, so every result here only changes state and sends no event.
     */
    private val shouldShowSheet = false

    override fun invoke(
        state: InviteEvneBexViewState,
        link: Async<EvneBexLinkResponse>,
    ): InviteEvneBexViewState {
        return when (link) {
            is Success -> {
                if (shouldShowSheet) {
                    // The dated sheet needs both the recurring day and the recurring time; if
                    // either is null, the plain sheet with the club name is sent instead.
                    state.recurringDay?.let {
                        state.recurringTime?.let { recurringTime ->
                            viewModel.sendEvent(
                                InviteEvneBexViewModel.ShowSecretLinkShareSheetWithDateTime(
                                    recurringDay = it,
                                    recurringTime = recurringTime,
                                    link = link().link
                                )
                            )
                        } ?: run {
                            viewModel.sendEvent(
                                InviteEvneBexViewModel.ShowSecretLinkShareSheet(
                                    inviteAlias = state.evneBex.club.name,
                                    link = link().link
                                )
                            )
                        }
                    } ?: run {
                        viewModel.sendEvent(
                            InviteEvneBexViewModel.ShowSecretLinkShareSheet(
                                inviteAlias = state.evneBex.club.name,
                                link = link().link
                            )
                        )
                    }
                }
                // Clears loading and keeps the link text and the invite count from the same
                // response.
                state.copy(
                    isLoading = false,
                    inviteLink = link().link,
                    secretLinkInviteCount = link().inviteCount
                )
            }
            is Fail -> {
                if (shouldShowSheet) {
                    viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.getMessage(link.error)))
                }
                state.copy(
                    isLoading = false
                )
            }
            else -> {
                // Any other status sets loading to true only while it is Loading, so an
                // uninitialized result clears the flag.
                state.copy(isLoading = link is Loading)
            }
        }
    }
}
