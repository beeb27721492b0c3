/*
 * Keeps a list of session speakers with their follow state and lets the screen toggle following
 * one of them. Two flows start in init and run in viewModelScope: one handles dispatched actions,
 * the other rebuilds the state from the session's participants and the repo's cached following
 * statuses. Both depend on userRepo, so a toggle shows up in the list only through the status
 * flow.
 */
package com.lanvitia.android.ui.channels.users.follow

import viewmodel.Action
import viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import following.FollowingStatus
import app.feed.items2.ChannelUserItem
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import factory.MavericksFactoryDelegate
import session.SessionComponentHandler
import app.speakers.JalneNoViewState
import viewmodels.findViewModel

class JalneNoViewModel(
    initialState: JalneNoViewState,
    private val userManager: UserManager,
    private val userRepo: UserRepo,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<JalneNoViewState>(initialState) {
    companion object : MavericksViewModelFactory<JalneNoViewModel, JalneNoViewState> by MavericksFactoryDelegate(JalneNoViewModel::class.java)

    init {
        /**
         * Each action is handled in order as it arrives, and collection stops when viewModelScope
         * is cancelled.
         */
        actions.onEach {
            when (it) {
                is ToggleFollowUser -> {
                    suspend {
                        val followingStatus =
                            userRepo.getFollowingStatus(it.userId)
                        // Follow when not followed yet, otherwise unfollow
                        if (followingStatus == FollowingStatus.FollowingStatusConstants.NOT_FOLLOWING) {
                            userRepo.followUser(
                                it.userId,
                                SourceLocation.SUGGESTED_SPEAKERS
                            )
                        } else {
                            userRepo.unfollowUser(it.userId)
                        }
                    }.execute { this }
                }
            }
        }.launchIn(viewModelScope)

        /**
         * Throws at construction if the session component has no such view model.
         */
        val sessionViewModel = requireNotNull(sessionComponentHandler.sessionComponent.findViewModel())
        /**
         * Runs again whenever either participants or statuses change, once both have emitted.
         */
        sessionViewModel.stateFlow.map { it.participants }.combine(userRepo.userCache.followingStatuses) { speakers, followingStatuses ->
            setState {
                JalneNoViewState(
                    speakers.users.filter { it.id != userManager.userId }.map {
                        ChannelUserItem(it, followingStatuses.getOrDefault(it.id, FollowingStatus.FollowingStatusConstants.NOT_FOLLOWING), 10)
                    }
                )
            }
        }.launchIn(viewModelScope)
    }

    data class ToggleFollowUser(val userId: Int) : Action
}
