/*
 * Reducer that stores each club fetch result: clubAsync keeps the Async itself, and clubResponse
 * takes whatever invoke() returns, so it can become null while loading.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.ClubViewState
import com.lanvitia.android.data.models.remote.response.GetClubResponse
import com.airbnb.mvrx.Async

internal object RefreshClubResult : Function2<ClubViewState, Async<GetClubResponse>, ClubViewState> {
    override fun invoke(
        state: ClubViewState,
        result: Async<GetClubResponse>,
    ): ClubViewState = state.copy(
        clubAsync = result,
        clubResponse = result.invoke(),
    )
}
