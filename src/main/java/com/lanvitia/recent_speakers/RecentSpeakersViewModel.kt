/*
 * Keeps the recent speakers view state in sync with the user repository. On creation it starts two
 * coroutines in viewModelScope. One reacts to ToggleFollowUser actions by reading the user's
 * following status and then following or unfollowing. The other streams paged recent speakers into
 * state.
 */
package com.lanvitia.recent_speakers

import androidx.paging.cachedIn
import viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.models.local.user.SourceLocation
import session.SessionComponent
import components.findComponent as entryPoint
import factory.HiltMavericksViewModelFactory
import session.SessionComponentHandler
import app.speakers.RecentSpeakersViewState
import app.speakers.ToggleFollowUser
import following.FollowingStatus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RecentSpeakersViewModel(
    initialState: RecentSpeakersViewState,
    sessionComponentHandler: SessionComponentHandler
) :
    BaseViewModel<RecentSpeakersViewState>(initialState) {
    /**
     * Property initializers run before the init block, so userRepo is resolved here before init
     * uses it.
     */
    val userRepo =
        sessionComponentHandler.entryPoint(SessionComponent::class.java).userRepo()
    /**
     * Mavericks builds this view model through the Hilt-backed factory.
     */
    companion object : MavericksViewModelFactory<RecentSpeakersViewModel, RecentSpeakersViewState> by HiltMavericksViewModelFactory(
        RecentSpeakersViewModel::class.java
    ) {
        const val INITIAL_INDEX = 0
    }

    init {
        actions.onEach {
            if (it is ToggleFollowUser) {
                // Any status other than NotFollowing, not only Following, leads to an unfollow;
                // execute's reducer returns the state unchanged.
                suspend {
                    val status = userRepo.getFollowingStatus(it.userId)
                    // Follow when not yet following, otherwise unfollow
                    if (status == FollowingStatus.NotFollowing) {
                        userRepo.followUser(it.userId, SourceLocation.RECENT_CHANNELS_SPEAKERS)
                    } else {
                        userRepo.unfollowUser(it.userId)
                    }
                }.execute { this }
            }
        }.launchIn(viewModelScope)
        viewModelScope.launch {
            // cachedIn shares loaded pages within viewModelScope, and collectLatest keeps only the
            // newest emission.
            userRepo.getRecentSpeakersPages().cachedIn(viewModelScope).collectLatest {
                setState { copy(recentSpeakersData = it) }
            }
        }
    }

}
