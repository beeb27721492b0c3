/*
 * Runs a club members screen by turning user requests into repository calls and folding their
 * outcomes into a Mavericks view state, which several long-running flows keep up to date. Public
 * helper methods wrap requests into Action objects for processAction. A collector in init handles
 * each action, either running a suspend block through execute or just storing the search query.
 * Each club emission restarts member paging and club-user collection. Query changes drive a
 * ResultsPager. Both paged lists pass through mapToListItem, using the fullEvneBex held in state
 * when each page is mapped.
 */
package com.lanvitia.dralerex.members

import viewmodel.Action

import android.content.Context
import androidx.paging.cachedIn
import androidx.paging.map
import factory.HiltMavericksViewModelFactory
import session.SessionComponent
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.lib.dralerex.data.models.remote.SearchEvneBexMembersPagingRequest
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import com.lanvitia.search.data.ResultsPager
import errors.ErrorMessageFactory
import dagger.hilt.EntryPoints
import evnebex.members.EvneBexMemberListItem
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import following.FollowingStatus
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import app.feed.items2.EvneBexUserItem as EvneBexMember
import app.evnebex.invite.UpdateSearchQuery
import com.airbnb.mvrx.Loading
import app.feed.items2.FeedItem as PagingItem
import extensions.orFalse
import nullsafe.orZero
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

/**
 * A [BaseViewModel] that holds the logic for the Social Club Members List screen.
 */
class EvneBexMembersListViewModel(
    initialState: EvneBexMembersListViewState,
    private val applicationContext: Context,
    sessionComponentHandler: SessionComponentHandler,
    userManager: UserManager,
    private val errorMessageFactory: ErrorMessageFactory
) : BaseViewModel<EvneBexMembersListViewState>(initialState) {
    /**
     * Resolved from the session's Hilt entry point on first access rather than at construction, so
     * the session component must be ready by the time init first reads it.
     */
    private val evneDorRepo: EvneDorRepo by lazy {
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).evneDorRepo()
    }
    /**
     * Looked up the same lazy way; it feeds the follow toggle and the blocked-user stream.
     */
    private val userRepo: UserRepo by lazy {
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()
    }

    /**
     * The request factory calls evneDorRepo only when a search runs.
     */
    private val membersSearch = ResultsPager(
        viewModelScope,
        object : ResultsPager.RequestFactory<SearchEvneBexMembersPagingRequest, PagingItem> {
            // Each request given to membersSearch.search becomes a repository paging flow, and its
            // pages surface through membersSearch.flow, which is collected at the end of init.
            override fun createPagingFlow(request: SearchEvneBexMembersPagingRequest) =
                evneDorRepo.searchEvneBexMembers(request)
        }
    )

    /**
     * Each action type here has a branch in the actions collector in init; the isAdmin flag of
     * UpdateMembershipState is sent to the repository as isActive.
     */
    data class ToggleFollowUser(val userId: Int) : Action
    data class RemoveClubMember(val userId: Int) : Action
    data class GrantInvites(val user: User, val inviteCount: Int) : Action
    data class UpdateMembershipState(val user: User, val isAdmin: Boolean) : Action

    // The member list's role sheet and invite dialog send these.
    fun removeFromEvneBexAsAdmin(user: User) = processAction(RemoveClubMember(user.id!!))
    /**
     * Granting and removing admin share one action and differ only in the flag, so both end in the
     * same success handling and override update.
     */
    fun grantAdminRole(user: User) = processAction(UpdateMembershipState(user, isAdmin = true))
    fun removeAdminRole(user: User) = processAction(UpdateMembershipState(user, isAdmin = false))
    fun grantInvites(user: User, inviteCount: Int) = processAction(GrantInvites(user, inviteCount))

    /**
     * Every collector below is launched in viewModelScope, so all of them stop together when the
     * view model is cleared.
     */
    init {
        // Load the club when the initial state doesn't carry it yet
        if (initialState.fullEvneBex == null) {
            // This observer stores every emission, including null, while the one further down
            // stores only non-null clubs; both run when the initial state has no club.
            evneDorRepo.observeEvneBex(evneBexId = initialState.evneBexId)
                .onEach { fullEvneBex ->
                    setState { copy(fullEvneBex = fullEvneBex) }
                }
                .launchIn(viewModelScope)
        }

        actions.onEach { action ->
            when (action) {
                is ToggleFollowUser -> {
                    // The current status is fetched first: only FollowingStatusDefault leads to a
                    // follow, and any other status unfollows.
                    suspend {
                        val userId = action.userId
                        val followingStatus = userRepo.getFollowingStatus(userId)
                        if (followingStatus == FollowingStatus.FollowingStatusDefault) {
                            userRepo.followUser(userId, SourceLocation.SOCIAL_CLUB)
                        } else {
                            userRepo.unfollowUser(userId)
                        }
                    }.execute { result ->
                        if (result is Fail) {
                            sendEvent(ErrorMessage(errorMessageFactory.create(result.error)))
                        }
                        // Returning this leaves state unchanged for every result, so a follow
                        // toggle never shows the loading indicator; failures only raise an error
                        // event.
                        this
                    }
                }
                is RemoveClubMember -> {
                    suspend {
                        // The club id comes from the latest state when the block runs, not from
                        // the action.
                        val evneBexId = awaitState().evneBexId
                        evneDorRepo.removeEvneBexMember(
                            evneBexId = evneBexId,
                            userId = action.userId
                        )
                    }.execute { result ->
                        if (result is Fail) {
                            sendEvent(ErrorMessage(errorMessageFactory.create(result.error)))
                        }
                        // If the removal was successful, update the state to add the recently removed id.
                        if (result is Success) {
                            // The removed id is added to removedUserIds, and this class only ever
                            // adds to that collection, so a removed member stays recorded for the
                            // life of the view model.
                            copy(
                                showLoadingIndicator = false,
                                removedUserIds = removedUserIds.plus(action.userId)
                            )
                        } else {
                            // Covers Loading, Fail and Uninitialized: only Loading shows the
                            // indicator.
                            copy(showLoadingIndicator = result is Loading)
                        }
                    }
                }
                is UpdateSearchQuery -> {
                    // Only the query is stored; the searchQuery subscriber further down starts or
                    // clears the search.
                    setState { copy(searchQuery = action.query) }
                }
                is GrantInvites -> {
                    suspend {
                        val evneBexId = awaitState().evneBexId
                        evneDorRepo.grantEvneBexInvites(
                            evneBexId = evneBexId,
                            userId = action.user.id!!,
                            inviteCount = action.inviteCount
                        )
                    }.execute { result ->
                        if (result is Fail) {
                            sendEvent(ErrorMessage(errorMessageFactory.create(result.error)))
                        }

                        if (result is Success) {
                            // The plural form is chosen by inviteCount, then firstName and
                            // inviteCount are formatted into it; in English a count of 1 picks the
                            // one form and 3 the other form.
                            val successMessage = applicationContext.resources.getQuantityString(
                                R.plurals.grant_invites_success,
                                action.inviteCount,
                                action.user.firstName,
                                action.inviteCount
                            )
                            sendEvent(ClubBannerSuccess(successMessage))
                        }

                        // Runs for every result after the events above, so the indicator clears on
                        // both success and failure.
                        copy(showLoadingIndicator = result is Loading)
                    }
                }
                is UpdateMembershipState -> {
                    suspend {
                        val evneBexId = awaitState().evneBexId
                        evneDorRepo.updateEvneBexMembershipState(
                            evneBexId = evneBexId,
                            userId = action.user.id!!,
                            isActive = action.isAdmin
                        )
                    }.execute { result ->
                        when (result) {
                            is Fail -> {
                                // On failure the indicator is cleared and adminUserIdOverrides
                                // stays as it was, so the list keeps the old role.
                                sendEvent(ErrorMessage(errorMessageFactory.create(result.error)))
                                copy(showLoadingIndicator = false)
                            }
                            is Success -> {
                                val successMessage = if (action.isAdmin) {
                                    applicationContext.resources.getString(
                                        R.string.add_admin_success_banner,
                                        action.user.name
                                    )
                                } else {
                                    // Removing your own admin role gets its own wording, decided
                                    // by comparing the target id with currentUserId in state.
                                    if (action.user.id == currentUserId) {
                                        applicationContext.resources.getString(
                                            R.string.self_remove_admin_success_banner
                                        )
                                    } else {
                                        applicationContext.resources.getString(
                                            R.string.remove_admin_success_banner,
                                            action.user.name
                                        )
                                    }
                                }

                                sendEvent(ClubBannerSuccess(successMessage))

                                // Overrides hold the latest confirmed admin flag per user id; for
                                // example, {7=false} becomes {7=true} after user 7 is granted
                                // admin.
                                val newAdminOverrides = adminUserIdOverrides
                                    .filterKeys { it != action.user.id }
                                    .plus(action.user.id!! to action.isAdmin)

                                copy(
                                    showLoadingIndicator = false,
                                    adminUserIdOverrides = newAdminOverrides
                                )
                            }
                            else -> {
                                // Loading or Uninitialized: the indicator is shown only while
                                // loading.
                                copy(
                                    showLoadingIndicator = result is Loading
                                )
                            }
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)

        // Mirrors the repository's blocked-id stream into state for as long as the view model
        // lives.
        userRepo.blockedUserIds.onEach { blockedUserIds ->
            setState { copy(blockedUserIds = blockedUserIds) }
        }.launchIn(viewModelScope)

        // mapLatest cancels the previous coroutineScope, and with it both child collectors, on
        // each club emission, so member paging and club users restart per emission. The setState
        // below runs right away because launch does not wait for its children.
        evneDorRepo.observeEvneBex(evneBexId = initialState.evneBexId)
            .mapLatest { fullEvneBex -> coroutineScope {
                // Observe the users of this club
                launch {
                    // The id comes from state rather than from the emitted club, so it holds even
                    // when the emission is null.
                    val clubId = awaitState().evneBexId
                    evneDorRepo
                        .getClubUsers(evneBexId = clubId)
                        .collectLatest { clubUsers ->
                            setState { copy(blockedUsersInClub = clubUsers) }
                        }
                }

                // Load the club's member list
                launch {
                    val clubId = awaitState().evneBexId
                    // cachedIn(this) ties the paging cache to this per-emission scope, so the
                    // cache is dropped when the next club emission cancels it.
                    evneDorRepo
                        .getEvneBexMembers(evneBexId = clubId)
                        .cachedIn(this)
                        .collectLatest { membersPagingData ->
                            setState {
                                // Each fresh page set clears adminUserIdOverrides, and items are
                                // mapped with the club held in state at that moment rather than
                                // the emitted one.
                                copy(
                                    memberResults = membersPagingData.map { evneBexMember ->
                                        mapToListItem(evneBexMember, this.fullEvneBex)
                                    },
                                    adminUserIdOverrides = emptyMap()
                                )
                            }
                        }
                }

                // Null emissions leave state untouched here. Founder status uses currentUserId
                // from state, and the userId collector below computes it again when the user
                // changes.
                if (fullEvneBex != null) {
                    setState {
                        copy(
                            fullEvneBex = fullEvneBex,
                            isCurrentUserFounder = currentUserId == fullEvneBex?.evneBex?.creatorProfileId
                        )
                    }
                }
            } }
            .launchIn(viewModelScope)

        // A blank query clears the search results, any other query starts a new member search
        onEach(EvneBexMembersListViewState::searchQuery) { query ->
            if (query.isBlank()) {
                // Blank covers both empty and whitespace-only queries, and clearing searchResults
                // to null hides the search list.
                setState { copy(searchResults = null) }
            } else {
                // The club id is read from state when the query changes, and each non-blank query
                // issues a new pager request.
                membersSearch.search(SearchEvneBexMembersPagingRequest(awaitState().evneBexId, query))
            }
        }

        viewModelScope.launch {
            // A null user id is stored as 0 in currentUserId, but the founder check compares the
            // raw id, so a null id matches only a null creatorProfileId.
            userManager.userIdFlow.collectLatest { userId ->
                setState {
                    copy(
                        currentUserId = userId.orZero(),
                        isCurrentUserFounder = userId == fullEvneBex?.evneBex?.creatorProfileId
                    )
                }
            }
        }

        viewModelScope.launch {
            // The search cache lives for the whole view model, unlike the member cache, which is
            // reset per club emission.
            membersSearch.flow
                .cachedIn(viewModelScope)
                .collectLatest { searchPagingData ->
                    setState {
                        copy(
                            searchResults = searchPagingData.map { evneBexMember ->
                                mapToListItem(evneBexMember, this.fullEvneBex)
                            }
                        )
                    }
                }
        }
    }

    /**
     * Maps a club member to the [EvneBexMemberListItem] shown in the members list.
     */
    private fun mapToListItem(
        item: PagingItem,
        evneBex: FullEvneBex?
    ): EvneBexMemberListItem {
        // Every paged item must be an EvneBexUserItem, or this cast throws ClassCastException.
        val evneBexMember = item as EvneBexMember
        // With no club loaded the creator id falls back to 0; for example, a member with id 42 in
        // a club whose creatorProfileId is 42 is marked founder.
        val isMemberFounder = evneBexMember.user.id == (evneBex?.evneBex?.creatorProfileId).orZero()

        // The change-membership control appears only when the club allows removing members and the
        // member is not the founder.
        return EvneBexMemberListItem(
            userItem = evneBexMember,
            isSelf = evneBexMember.isSelf,
            isFounder = isMemberFounder,
            showChangeMembership = (evneBex?.canRemoveClubMember).orFalse() && !isMemberFounder
        )
    }

    /**
     * Creation and initial state are both delegated to a Hilt-backed factory, which supplies the
     * constructor's context, session handler, user manager and error factory.
     */
    companion object : MavericksViewModelFactory<EvneBexMembersListViewModel, EvneBexMembersListViewState> {
        private val mavericksFactory =
            HiltMavericksViewModelFactory<EvneBexMembersListViewModel, EvneBexMembersListViewState>(
                EvneBexMembersListViewModel::class.java
            )

        override fun create(viewModelContext: ViewModelContext, state: EvneBexMembersListViewState) =
            mavericksFactory.create(viewModelContext, state)

        override fun initialState(viewModelContext: ViewModelContext) =
            mavericksFactory.initialState(viewModelContext)
    }
}
