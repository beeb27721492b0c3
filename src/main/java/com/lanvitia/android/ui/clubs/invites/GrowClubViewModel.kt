/*
 * Backs a screen for adding users to a club by turning incoming actions into club adds, nomination
 * reloads or user searches, and writing every outcome into GrowClubState. The init block starts
 * three collectors in viewModelScope: one dispatches actions, one feeds the signed-in user's
 * following pages into users, and one feeds the search pager's pages into searchResults. A search
 * starts when a MemberAction sends a request to the pager, and its pages arrive through the third
 * collector. Each add passes through pendingIds while in flight and ends in addedIds on success.
 */
package com.lanvitia.android.ui.clubs.invites

import androidx.paging.cachedIn
import androidx.paging.filter
import clubinvites.AddToClubAction
import app.clubs.invites.GrowClubState
import clubinvites.RefreshNominationsAction
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.remote.request.FollowScopedSearchRequest
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.user.model.User
import com.lanvitia.search.data.ResultsPager
import session.SessionComponent
import app.errors.ErrorMessageProvider
import factory.HiltMavericksViewModelFactory
import app.feed.items2.FeedItem
import app.feed.items2.UserItem
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import items.MemberAction
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ShowErrorEvent

class GrowClubViewModel(
    val initialState: GrowClubState,
    private val errorMessageFactory: ErrorMessageProvider,
    sessionComponentHandler: SessionComponentHandler,
    userManager: UserManager,
) : BaseViewModel<GrowClubState>(initialState) {

    /**
     * Resolved once at construction from the session component's entry point, which also supplies
     * clubRepo below.
     */
    private val userRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

    private val searchPager = ResultsPager<FollowScopedSearchRequest, FeedItem>(viewModelScope) { userRepo.getSearchUserPages(it) }


    companion object :
        MavericksViewModelFactory<GrowClubViewModel, GrowClubState> by HiltMavericksViewModelFactory(GrowClubViewModel::class.java)

    private val clubRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).clubRepo()

    init {
        actions.onEach { action ->
            when (action) {
                is AddToClubAction -> {
                    addToClub(action.user, action.message)
                }
                is RefreshNominationsAction -> refreshNominations()
                is MemberAction -> {
                    // The query is stored before the search so the state shows the text that the
                    // next searchResults belong to.
                    setState {
                        copy(query = action.item)
                    }
                    val request = FollowScopedSearchRequest(
                        query = action.item,
                    )
                    searchPager.search(request)
                }
            }
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            // A null user id falls back to 0 instead of skipping the load; collectLatest drops
            // work on an older PagingData once a newer one arrives.
            userRepo.getFollowingPages(userManager.userId ?: 0).cachedIn(viewModelScope).collectLatest { users ->
                setState {
                    // Only user entries are kept in the suggestions
                    copy(users = users.filter { it is UserItem })
                }
            }
        }

        viewModelScope.launch {
            searchPager.flow.cachedIn(viewModelScope).collectLatest { newPagingData ->
                setState {
                    copy(searchResults = newPagingData)
                }
            }
        }
    }

    private fun addToClub(user: User, message: String) {
        suspend {
            clubRepo.addUserToClub(initialState.clubId, user.id, message)
        }.execute {
            // execute runs this reducer for each async state, with Loading taking the else branch:
            // adding user 7 first gives pendingIds {7}, then Success moves 7 into addedIds and
            // empties pendingIds.
            when (it) {
                is Success -> {
                    copy(
                        addedIds = addedIds + user.id,
                        pendingIds = pendingIds - user.id
                    )
                }
                is Fail -> {
                    // On failure the error goes out as a one-off event, and the user is only taken
                    // out of pendingIds, not added to addedIds.
                    val message = errorMessageFactory.getErrorMessage(it.error)
                    postEvent(ShowErrorEvent(message))
                    copy(pendingIds = pendingIds - user.id)
                }
                else -> copy(pendingIds = pendingIds + user.id)
            }
        }
    }

    @Suppress("RedundantSuspendModifier")
    private suspend fun refreshNominations() {
        suspend {
            // The whole Async result, including Loading and Fail, lands in nominationsAsync for
            // the screen to render.
            clubRepo.getClubNominations(initialState.clubId)
        }.execute { copy(nominationsAsync = it) }
    }
}
