/*
 * Turns each phase of a secret-link request into the next invite view state. It tracks whether
 * creation is in progress and stores both returned URLs on success. It can also emit share-sheet
 * or error events through the view model, but only while notify is set.
 */
package com.lanvitia.dralerex.invite.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexLinkResponse
import id.InviteEvneBexViewState
import viewmodel.ErrorMessage

internal class EvneBexLinkResultHandler(private val viewModel: InviteEvneBexViewModel)
    : Function2<InviteEvneBexViewState, Async<EvneBexLinkResponse>, InviteEvneBexViewState> {
    // Share sheet and error events are only emitted when this is set
    private val notify = false

    override fun invoke(
        state: InviteEvneBexViewState,
        result: Async<EvneBexLinkResponse>
    ): InviteEvneBexViewState {
        // Success and Fail both end creation; any other phase derives the in-progress flag from
        // whether the result is Loading.
        return when(result) {
            is Success -> {
                if (notify) {
                    val dayOfWeek = state.recurringDayOfWeek
                    val time = state.recurringTime
                    // The date-time share sheet needs both recurring values; if either is null the
                    // plain sheet is used, with an empty club name when no club is loaded.
                    if (dayOfWeek != null && time != null) {
                        viewModel.emit(
                            InviteEvneBexViewModel.ShowSecretLinkShareSheetWithDateTime(
                                dayOfWeek,
                                time,
                                result().shortUrl
                            )
                        )
                    } else {
                        viewModel.emit(
                            InviteEvneBexViewModel.ShowSecretLinkShareSheet(
                                clubName = state.evneBex?.evneBex?.name ?: "",
                                link = result().shortUrl
                            )
                        )
                    }
                }
                // Clears the in-progress flag and keeps the short URL as the web link and the
                // canonical URL as the canonical link.
                state.copy(
                    creatingSecretLink = false,
                    webLink = result().shortUrl,
                    canonicalLink =  result().canonicalUrl
                )
            }
            is Fail -> {
                if (notify) {
                    viewModel.emit(ErrorMessage(message = viewModel.errorMessageFactory.createErrorMessage(result.error)))
                }
                // Only the flag changes on failure, so any links from an earlier success stay in
                // state.
                state.copy(creatingSecretLink = false)
            }
            else -> state.copy(creatingSecretLink = result is Loading)
        }
    }
}
