/*
 * Drives a paged list of users tied to a profile and applies follow actions to it. On init it
 * records the current user id, picks one paged source from the repository by the state's list
 * type, caches it in the view model scope and writes each emitted page set into state. Actions
 * from the base view model's action flow go through one collector, and each repository call runs
 * through execute, so Loading, Success and Fail all reach a state reducer. A separate flow copies
 * the follow-requests setting into state for the view model's lifetime.
 */
package com.lanvitia.android.ui.profile

import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import factory.HiltMavericksViewModelFactory
import session.SessionComponent
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import errors.ErrorMessageFactory
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import following.FollowingStatus
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import app.feed.items2.UserItem as FollowItem
import app.feed.items2.UserWithIncomingFollowRequestItem as RecentSpeaker
import app.feed.items2.UserWithIncomingFollowRequestItem as SelectableUser
import app.action3.FollowListState
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class FollowListViewModel(
    initialState: FollowListState,
    sessionComponentHandler: SessionComponentHandler,
    userManager: UserManager,
    private val errorMessageFactory: ErrorMessageFactory,
) : BaseViewModel<FollowListState>(initialState) {
    /**
     * The repository is taken from the session component once, at construction, so this view model
     * keeps using the session that was current when it was created.
     */
    private val userRepo: UserRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

    /**
     * The follow direction is not carried in the action; it is decided from the repository's
     * status when the action is handled.
     */
    data class ToggleFollowUser(val user: UserInList) : Action
    data class AnswerFollowRequest(val user: UserInList, val acceptRequest: Boolean) : Action
    data class RemoveFollowerClicked(val user: UserInList) : Action

    init {
        setState {
            copy(selfUserId = userManager.currentUserId())
        }
        // The list type is read once, so only one source is launched, and a later change to
        // listType in state does not switch sources.
        withState { state ->
            when (state.listType) {
                FollowListType.FOLLOWERS -> viewModelScope.launch {
                    // cachedIn keeps the paging data shared within viewModelScope. collectLatest
                    // drops work on an older emission when a newer one arrives, and each emission
                    // fully replaces state.data.
                    userRepo.getFollowersPages(state.userId).cachedIn(viewModelScope).collectLatest { data ->
                        setState { copy(data = data) }
                    }
                }

                FollowListType.FOLLOWING -> viewModelScope.launch {
                    userRepo.getFollowingPages(state.userId).cachedIn(viewModelScope).collectLatest { data ->
                        setState { copy(data = data) }
                    }
                }

                FollowListType.MUTUAL_FOLLOWS -> viewModelScope.launch {
                    userRepo.getMutualFollowsPages(state.userId).cachedIn(viewModelScope).collectLatest { data ->
                        setState { copy(data = data) }
                    }
                }

                // This source is keyed by notificationId rather than userId, so userId is ignored
                // for this list type.
                FollowListType.FROM_NOTIFICATION -> viewModelScope.launch {
                    userRepo.getFollowersFromNotificationPages(state.notificationId)
                        .cachedIn(viewModelScope)
                        .collectLatest { data ->
                            setState { copy(data = data) }
                        }
                }

                // Suggestions take no id, so neither userId nor notificationId affects this list.
                FollowListType.FOLLOW_SUGGESTIONS -> viewModelScope.launch {
                    userRepo.getSuggestedFollowsPages()
                        .cachedIn(viewModelScope)
                        .collectLatest { data ->
                            setState { copy(data = data) }
                        }
                }
            }
        }

        // Actions are received in order, but execute starts each repository call without waiting
        // for earlier ones, so calls for different actions can overlap.
        actions.onEach {
            when (it) {
                is ToggleFollowUser -> {
                    // The state snapshot supplies sourceLocation as it is when the action arrives,
                    // not when the follow call finishes.
                    withState { state ->
                        val user = it.user
                        suspend {
                            // The direction comes from the repository's current status, not from
                            // the row. Only NotFollowing leads to a follow; every other
                            // status unfollows.
                            if (userRepo.getFollowingStatus(user.id) == FollowingStatus.NotFollowing) {
                                // Null values are removed from the logging context before the
                                // remaining ones are unwrapped. For example, {a=1, b=null} becomes
                                // {a=1}, and a null context is passed as null.
                                userRepo.followUser(user.id, state.sourceLocation, user.loggingContext?.filterValues { it != null }?.mapValues { it.value!! })
                            } else {
                                userRepo.unfollowUser(user.id)
                            }
                        }.execute { response ->
                            if (response is Fail) {
                                sendEvent(ErrorMessage(errorMessageFactory.create(response.error)))
                            }
                            // Every response returns the state unchanged, so the list rows are not
                            // rewritten here and only a failure produces visible feedback, as an
                            // error event.
                            this
                        }
                    }
                }

                is AnswerFollowRequest -> {
                    val user = it.user
                    val acceptRequest = it.acceptRequest
                    suspend {
                        if (acceptRequest) {
                            userRepo.acceptFollowRequest(user.id, null)
                        } else {
                            userRepo.rejectFollowRequest(user.id, null)
                        }
                    }.execute { response ->
                        if (response is Fail) {
                            // After a failure the error event is sent, and the matching row is
                            // still rewritten below.
                            sendEvent(ErrorMessage(errorMessageFactory.create(response.error)))
                        }
                        // Only the FollowItem with the same user id is rewritten. While loading it
                        // shows Pending(NotFollowing). On success it becomes Following if accepted
                        // and NotFollowing if rejected. On failure it becomes
                        // NotFollowing.
                        copy(
                            data = data?.map { item ->
                                if (item !is FollowItem || item.user.id != user.id) return@map item
                                // Only items of the UserItem type are rewritten here.
                                // UserWithIncomingFollowRequestItem rows are untouched by this map
                                // and can only be removed by the filter that follows.
                                item.copy(
                                    followingStatus = when (response) {
                                        is Success -> if (acceptRequest) FollowingStatus.Following else FollowingStatus.NotFollowing
                                        is Fail -> FollowingStatus.NotFollowing
                                        is Loading -> FollowingStatus.Loading(FollowingStatus.NotFollowing)
                                        else -> item.followingStatus
                                    }
                                )
                            }?.filter { item ->
                                // A successfully declined request drops that user from the list
                                item !is SelectableUser || response !is Success || acceptRequest || item.user.id != user.id
                            },
                        )
                    }
                }

                is RemoveFollowerClicked -> {
                    val user = it.user
                    suspend {
                        userRepo.removeFollower(user.id)
                    }.execute { response ->
                        if (response is Success) {
                            // RecentSpeaker and SelectableUser are both aliases of
                            // UserWithIncomingFollowRequestItem. On success, rows of that type and
                            // UserItem rows whose user id matches are removed, and every other
                            // item type is kept.
                            copy(
                                data = data?.filter { existingUser ->
                                    when (existingUser) {
                                        is RecentSpeaker -> existingUser.user.id != user.id
                                        is FollowItem -> existingUser.user.id != user.id
                                        else -> true
                                    }
                                },
                                isLoading = false,
                            )
                        } else if (response is Fail) {
                            sendEvent(ErrorMessage(errorMessageFactory.create(response.error)))
                            copy(isLoading = false)
                        } else {
                            // Loading sets isLoading to true, and any other non-final response,
                            // such as Uninitialized, sets it to false.
                            copy(isLoading = response is Loading)
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)

        // Each emission of the follow-requests setting overwrites hasProtectedProfile, and the
        // collection runs until viewModelScope ends.
        userRepo.userCache.followRequestsEnabled.onEach {
            setState {
                copy(hasProtectedProfile = it)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Creation is delegated to HiltMavericksViewModelFactory for this class, which is how the
     * constructor's dependencies beyond the initial state are provided.
     */
    companion object : MavericksViewModelFactory<FollowListViewModel, FollowListState> by HiltMavericksViewModelFactory<FollowListViewModel, FollowListState>(
        FollowListViewModel::class.java
    )

}
