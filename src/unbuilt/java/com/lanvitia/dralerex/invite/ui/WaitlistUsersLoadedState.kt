/*
 * Reducer that writes the waitlisted-user count from a successful response into the invite view
 * state's waitListUsersCount field.
 */
package com.lanvitia.dralerex.invite.ui

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Success
import com.lanvitia.lib.dralerex.data.models.remote.GetNumEvneBexWaitlistedUsersResponse
import id.InviteEvneBexViewState
import util.NumberUtils

internal class WaitlistUsersLoadedState(
    private val response: Async<GetNumEvneBexWaitlistedUsersResponse>
) : Function1<InviteEvneBexViewState, InviteEvneBexViewState> {

    override fun invoke(state: InviteEvneBexViewState): InviteEvneBexViewState {
        // The cast requires a Success response; any other Async phase throws ClassCastException,
        // so it is built only on success.
        val count = NumberUtils.toIntValue((response as Success<GetNumEvneBexWaitlistedUsersResponse>).value.count)

        return state.copy(
            waitListUsersCount = count
        )
    }
}
