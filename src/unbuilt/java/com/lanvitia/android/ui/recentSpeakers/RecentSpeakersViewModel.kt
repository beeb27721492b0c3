/*
 * Loads a paged list of recent speakers into Mavericks state and turns follow-toggle actions into
 * follow or unfollow calls on the user repository. The repository comes from the session component
 * through Hilt entry points when the view model is built. Both the action listener and the paging
 * load run in viewModelScope.
 */
package com.lanvitia.android.ui.recentSpeakers

import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.BaseViewModel
import dagger.hilt.EntryPoints
import session.SessionComponent
import session.SessionComponentHandler
import factory.HiltMavericksViewModelFactory
import following.FollowingStatus
import speakers.RecentSpeakersState
import speakers.ToggleFollowAction
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RecentSpeakersViewModel(
    initialState: RecentSpeakersState,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<RecentSpeakersState>(initialState) {

    private val userRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

    init {
        // Only ToggleFollowAction is matched, so any other action type is ignored.
        actions.onEach { action ->
            when (action) {
                is ToggleFollowAction -> {
                    toggleFollowUser(action.userId)
                }
            }
        }.launchIn(viewModelScope)

        getRecentSpeakers()
    }

    private fun getRecentSpeakers() {
        viewModelScope.launch {
            // cachedIn keeps loaded pages in viewModelScope, and collectLatest drops handling of
            // an older PagingData once a newer one arrives.
            userRepo.recentSpeakers().cachedIn(viewModelScope).collectLatest {
                setState {
                    copy(recentSpeakersData = it)
                }
            }
        }
    }

    // Unfollows a followed user, follows anyone else; the state is left unchanged.
    private fun toggleFollowUser(userId: Int) {
        // The follow decision rests on the status read here.
        suspend {
            if (userRepo.followingStatus(userId) == FollowingStatus.Following) {
                userRepo.unfollow(userId, SourceLocation.RECENT_CHANNELS_SPEAKERS)
            } else {
                userRepo.follow(userId)
            }
        }.execute { this }
    }

    /**
     * The companion acts as the Mavericks factory by delegating to HiltMavericksViewModelFactory
     * for this class.
     */
    companion object : MavericksViewModelFactory<RecentSpeakersViewModel, RecentSpeakersState> by HiltMavericksViewModelFactory<RecentSpeakersViewModel, RecentSpeakersState>(
        RecentSpeakersViewModel::class.java
    )
}
