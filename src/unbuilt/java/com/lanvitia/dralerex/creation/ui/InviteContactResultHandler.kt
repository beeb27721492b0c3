/*
 * Turns the async result of inviting one contact into a new MeldaVexViewState. On success it
 * passes the returned invite URL to the view model, which sends the invite. On failure it emits an
 * error event. Both outcomes clear isSaving.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.android.data.models.local.user.ContactUserInList
import com.lanvitia.lib.dralerex.data.models.remote.InviteContactToEvneBexResponse
import viewmodel.ShowErrorEvent
import o3.Async
import o3.Fail
import o3.Success
import o3.e
import social.create.MeldaVexViewState

private class InviteContactResultHandler(
    private val viewModel: MeldaVexViewModel,
    private val contact: ContactUserInList
) :
    (MeldaVexViewState, Async<InviteContactToEvneBexResponse>) -> MeldaVexViewState {
    override fun invoke(
        state: MeldaVexViewState,
        result: Async<InviteContactToEvneBexResponse>
    ): MeldaVexViewState {
        return when (result) {
            is Success -> {
                val inviteUrl = result.value.inviteUrl

                // The room name and the recurring day and time come from the view model's own
                // state through withState, not from the state argument.
                viewModel.withState {
                    viewModel.sendInvite(
                        contact.userId,
                        contact.name,
                        inviteUrl,
                        it.currentEvneBexName,
                        it.recurringRoomDayOfWeek,
                        it.recurringRoomTimeOfDay
                    )
                }

                state.copy(isSaving = false)
            }
            is Fail -> {
                viewModel.sendEvent(ShowErrorEvent(viewModel.errorMessageFactory.create(result.error)))
                state.copy(isSaving = false)
            }
            else -> {
                // isSaving becomes true only when the result is of type e; any other result that
                // is neither success nor failure clears it.
                state.copy(
                    isSaving = result is e
                )
            }
        }
    }
}
