/*
 * Follows a suggested user through execute and passes the state captured at dispatch to the
 * request. FollowSuggestedUserReducer then removes that user from the suggestions on every update,
 * including Loading.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.execute
import app.action3.HalfProfileState2 as HalfProfileState

internal class FollowSuggestedUserHandler(
    private val viewModel: HalfProfileViewModel,
    private val userId: Int,
) : Function1<HalfProfileState, Unit> {
    override fun invoke(state: HalfProfileState) {
        viewModel.apply {
            execute(
                block = { followSuggestedUserRequest(userId, state) },
                reducer = FollowSuggestedUserReducer(state, userId),
            )
        }
    }
}
