/*
 * Runs the club member screen: a search over a club's members, the club's full paged member list,
 * and the follow, role and removal actions a user can take on a member. Both lists live in the
 * shared view state. Changes to the query start searches through a pager, and the pager's pages
 * are written to searchResults. A separate stream of the club's members fills members. Actions
 * arrive on the actions stream and each runs as a suspended repository call. Depending on the
 * result, the call updates state or sends a one-off banner or error event.
 */
package com.lanvitia.android.ui.clubs

import app.club.ui.RemoveFromClub
import app.club.ui.ToggleFollowUser
import app.club.ui.UpdateClubRole
import android.content.res.Resources
import androidx.paging.cachedIn
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.ClubMemberSearchRequest
import com.lanvitia.android.data.repos.ClubRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.app.R
import com.lanvitia.search.data.ResultsPager
import session.SessionComponent
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import errors.ErrorMessageFactory
import following.FollowingStatus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints
import factory.HiltMavericksViewModelFactory
import clubitems.ClubMemberItem
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

/**
 * initialState is supplied through assisted injection by the factory below, and its clubId fixes
 * which club both the search and the member list target for the whole lifetime of this instance.
 */
class ClubMemberSearchViewModel @AssistedInject constructor(
    @Assisted initialState: ClubMemberSearchViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory,
    private val resources: Resources,
) : BaseViewModel<ClubMemberSearchViewState>(initialState) {

    /**
     * The session-scoped component is looked up once at construction, and both repositories come
     * from it, so they stay tied to the session active at that moment.
     */
    private val sessionComponent: SessionComponent =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
    private val clubRepo: ClubRepo = sessionComponent.clubRepo()
    private val userRepo: UserRepo = sessionComponent.userRepo()

    /**
     * Each search call on the pager runs clubRepo.searchClubMembers inside viewModelScope, and the
     * resulting pages come out on its flow, which is collected further down.
     */
    private val searchDataSource: ResultsPager<ClubMemberSearchRequest, ClubMemberItem> =
        ResultsPager(viewModelScope) { clubRepo.searchClubMembers(it) }

    init {
        // Each action is dispatched by its type. Because the when is a statement, any other action
        // type is ignored. Launching in viewModelScope stops handling when the view model is
        // cleared.
        actions
            .onEach {
                when (it) {
                    is ToggleFollowUser -> suspend {
                        // The current status is read before acting, so NotFollowing leads to a
                        // follow and every other status leads to an unfollow. The reducer returns
                        // this, so state is unchanged whatever the outcome.
                        val status = userRepo.getFollowingStatus(it.userId)
                        if (status == FollowingStatus.NotFollowing) {
                            userRepo.followUser(userId = it.userId, sourceLocation = SourceLocation.CLUB)
                        } else {
                            userRepo.unfollowUser(it.userId)
                        }
                    }.execute { this }
                    is UpdateClubRole -> {
                        // On Success the new role is applied through updateMember to members, and
                        // also to searchResults when a search is showing, so both lists reflect
                        // the change without reloading.
                        suspend {
                            // clubId is read from the latest state at run time rather than
                            // captured when the action arrived.
                            val clubId = awaitState().clubId
                            when (it.role) {
                                ClubRole.LEADER -> clubRepo.updateRoleToModerator(
                                    clubId = clubId,
                                    userId = it.user.id
                                )
                                ClubRole.MEMBER -> clubRepo.updateRoleToMember(
                                    clubId = clubId,
                                    userId = it.user.id
                                )
                                ClubRole.ADMIN -> clubRepo.addAdmin(clubId, it.user.id)
                            }
                        }.execute { result ->
                            when (result) {
                                is Success -> copy(
                                    searchResults = searchResults?.let { results ->
                                        updateMember(
                                            members = results,
                                            userId = it.user.id,
                                            role = it.role
                                        )
                                    },
                                    members = updateMember(
                                        members = members,
                                        userId = it.user.id,
                                        role = it.role
                                    ),
                                )
                                is Fail -> {
                                    // The same localized text is passed as both fallback messages
                                    // to the error factory. Only an event is sent here, and state
                                    // stays as it was.
                                    val message = resources.getString(R.string.update_club_role_error)
                                    sendEvent(
                                        ErrorMessage(
                                            errorMessageFactory.create(
                                                result.error,
                                                message,
                                                message
                                            )
                                        )
                                    )
                                    this
                                }
                                else -> this
                            }
                        }
                    }
                    is RemoveFromClub -> {
                        // The id and username are captured before the suspend block so the success
                        // banner can name the removed user.
                        val userId = it.user.id
                        val userName = it.user.username
                        suspend {
                            val clubId = awaitState().clubId
                            clubRepo.removeMember(
                                clubId = clubId,
                                userId = userId
                            )
                        }.execute { result ->
                            when (result) {
                                is Success -> {
                                    sendEvent(
                                        ClubBannerSuccess(
                                            resources.getString(
                                                R.string.left_club_message,
                                                userName
                                            )
                                        )
                                    )
                                }
                                is Fail -> {
                                    sendEvent(
                                        ErrorMessage(
                                            errorMessageFactory.create(result.error)
                                        )
                                    )
                                }
                                else -> {
                                    // do nothing
                                }
                            }
                            // Every result, including the else case that covers Loading, returns
                            // this. Removal therefore changes neither list in state and only emits
                            // events.
                            this
                        }
                    }
                }
            }
            .launchIn(viewModelScope)

        // The !! cannot fail, because a non-blank check implies a non-null value. For example,
        // "ann" starts a search for this club, while "", "   " or null sets searchResults back to
        // null.
        onEach(ClubMemberSearchViewState::query) {
            if (it.isNullOrBlank().not()) {
                searchDataSource.search(ClubMemberSearchRequest(initialState.clubId, it!!))
            } else {
                // Make sure we clear the field if it's null, empty or just whitespace
                setState { copy(searchResults = null) }
            }
        }

        // cachedIn keeps the paged data alive across re-collection within viewModelScope.
        // collectLatest drops work on an older emission as soon as a newer one arrives.
        viewModelScope.launch {
            searchDataSource.flow.cachedIn(viewModelScope).collectLatest { results ->
                setState { copy(searchResults = results) }
            }
        }

        viewModelScope.launch {
            // This list ignores the query entirely and always pages through every member of the
            // club.
            clubRepo.getClubMembersPaged(initialState.clubId)
                .cachedIn(viewModelScope)
                .collectLatest { clubMembersPaged ->
                    setState {
                        copy(members = clubMembersPaged)
                    }
                }
        }
    }

    /** The search field's text; the results follow it. */
    fun setQuery(query: String?) = setState { copy(query = query) }

    /**
     * The companion acts as the Mavericks factory by delegating to the Hilt-backed factory, which
     * builds this view model with its injected dependencies and the assisted initialState.
     */
    companion object :
        MavericksViewModelFactory<ClubMemberSearchViewModel, ClubMemberSearchViewState> by HiltMavericksViewModelFactory(
            ClubMemberSearchViewModel::class.java
        )
}
