/*
 * Starts loading the profile shown by the current state. A suspend block picks the repository
 * call, and execute runs it and hands each Async result to LoadUserProfileResult. Both branches
 * build the same request params from the state's source extras and source location.
 */
package com.lanvitia.android.ui.profile

import core.AppModule
import app.di2.ProfileState2 as ProfileState

class LoadUserProfileAction(private val viewModel: ProfileViewModel) : (ProfileState) -> Unit {
    override fun invoke(state: ProfileState) {
        // Inside with, execute resolves with the view model as its receiver.
        with(viewModel) {
            suspend {
                // For the own profile, checkNotNull throws IllegalStateException when the block
                // runs if there is no current user id. Otherwise the state's userId and username
                // are both passed.
                when {
                    // The own profile is loaded by the signed-in user's id
                    state.isOwnProfile -> viewModel.userRepo.getProfile(
                        userId = checkNotNull(viewModel.userIdProvider.currentUserId()),
                        map = AppModule.profileParams(state.sourceExtras, state.sourceLocation),
                        source = state.sourceLocation
                    )

                    else -> viewModel.userRepo.getProfile(
                        userId = state.userId,
                        username = state.username,
                        map = AppModule.profileParams(state.sourceExtras, state.sourceLocation),
                        source = state.sourceLocation
                    )
                }
            }.execute(reducer = LoadUserProfileResult(viewModel))
        }
    }
}
