/*
 * Runs an explore screen that shows paged suggested users and lets the viewer follow or unfollow
 * them. On creation it first subscribes to the action stream, sending follow actions to a toggle.
 * It then starts collecting suggestions from the user repository. Each new paging snapshot
 * replaces the whole state, while follow toggles run through execute and talk only to the
 * repository and the action trail.
 */
package com.lanvitia.android.ui.search

import androidx.paging.cachedIn
import app.shared.analytics.actiontrail.ActionTrailRecorder
import app.shared.android.di.entrypoints.ChannelRepoComponent
import factory.HiltMavericksViewModelFactory
import app.shared.android.features.explore.ExploreV1State
import com.lanvitia.android.screens.explore.FollowUserAction
import viewmodel.BaseViewModel
import app.shared.android.user.component.UserComponentHandler
import app.util.common.di.entrypoint.EntryPointUtils
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.data.repos.UserRepo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ExploreV1ViewModel(
    initialState: ExploreV1State,
    userComponentHandler: UserComponentHandler,
    private val actionTrailRecorder: ActionTrailRecorder
) : BaseViewModel<ExploreV1State>(initialState) {

    /**
     * The repository comes from an entry point on the passed user component handler rather than
     * through the constructor.
     */
    private val userRepo: UserRepo =
        EntryPointUtils.getEntryPoint(userComponentHandler, ChannelRepoComponent::class.java).userRepo()

    init {
        // Only FollowUserAction is handled; any other action type falls through the when and is
        // ignored.
        actions
            .onEach { event ->
                when (event) {
                    is FollowUserAction -> {
                        toggleFollowUser(event.user)
                    }
                }
            }
            .launchIn(viewModelScope)

        loadSuggestedFollows()
    }

    private fun loadSuggestedFollows() {
        viewModelScope.launch {
            // cachedIn keeps loaded pages within viewModelScope, and collectLatest drops work on
            // an older snapshot once a newer one arrives.
            userRepo.getSuggestedFollows()
                .cachedIn(viewModelScope)
                .collectLatest { pagingData ->
                    setState {
                        // A new state built from the paging data alone replaces the previous state
                        // instead of copying it.
                        ExploreV1State(
                            pagingData
                        )
                    }
                }
        }
    }

    // Follows the user if not followed yet, otherwise unfollows; the state is left unchanged.
    private fun toggleFollowUser(user: UserInList) {
        suspend {
            // Follow status is read from the repository at action time, so sending the same action
            // twice follows and then unfollows.
            if (!userRepo.isFollowing(user.id)) {
                userRepo.followUser(user.id, SourceLocation.EXPLORE)
                // The follow is recorded only after followUser returns; if it throws, nothing is
                // recorded.
                actionTrailRecorder.recordFollow(SourceLocation.EXPLORE, user.loggingContext)
            } else {
                userRepo.unfollowUser(user.id)
                actionTrailRecorder.recordUnfollow(SourceLocation.EXPLORE, user.loggingContext)
            }
        }.execute { this }
    }

    /**
     * The companion acts as the Mavericks factory and hands creation of this class to the
     * Hilt-backed factory.
     */
    companion object : MavericksViewModelFactory<ExploreV1ViewModel, ExploreV1State> by HiltMavericksViewModelFactory(ExploreV1ViewModel::class.java)
}
