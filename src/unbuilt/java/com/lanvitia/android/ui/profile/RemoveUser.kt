/*
 * Drops a user from the state's follow suggestions, then asks the repository to remove that user
 * with the given params.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.execute
import app.action3.HalfProfileState2 as HalfProfileState

internal class RemoveUser(
    private val viewModel: HalfProfileViewModel,
    private val userId: Int,
    private val params: Map<String, Any>,
) : Function1<HalfProfileState, Unit> {
    override fun invoke(it: HalfProfileState) {
        // This happens before the request; a null list stays null.
        viewModel.setState {
            copy(
                followSuggestions = it.followSuggestions?.filter { user ->
                    user.id != userId
                },
            )
        }

        // The reducer keeps state unchanged, so the result goes unrecorded.
        viewModel.execute(
            block = {
                viewModel.userRepo.removeUser(
                    userId = userId,
                    params = params,
                )
            },
        ) {
            // noop
            this
        }
    }
}
