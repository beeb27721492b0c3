/*
 * Drives a list of clubs. On creation it picks the toolbar title from the list type, and for
 * follow suggestions it streams paged suggested clubs into state. It listens to the base action
 * flow and either joins a club directly or, when the club has rules, first sends an event to show
 * them. A join calls the club repository; success posts a banner and marks the matching row Joined
 * in the paged data, while failure posts an error message.
 */
package com.lanvitia.android.ui.profile

import android.content.res.Resources
import androidx.paging.cachedIn
import androidx.paging.map
import app.feed.items2.ClubItem
import app.action3.AcceptClubRulesAndJoin
import app.action3.Join as ClubInviteIntent
import app.di2.ClubListState
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.repos.ClubMembership
import app.action3.ShowHalfClubRules
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.ui.common.paging.replace as replaceMatching
import com.lanvitia.app.R
import session.SessionComponent
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

class ClubListViewModel(
    initialState: ClubListState,
    sessionComponentHandler: SessionComponentHandler,
    private val resources: Resources,
    private val errorMessageFactory: ErrorMessageFactory
) : BaseViewModel<ClubListState>(initialState) {

    /**
     * Repositories come from the session-scoped component at construction, so a session component
     * must be available when the view model is built.
     */
    private val sessionComponent =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
    private val userRepo = sessionComponent.userRepo()
    private val clubRepo = sessionComponent.clubRepo()
    /**
     * Read once from the initial state and passed to every join call.
     */
    private val sourceLocation = initialState.sourceLocation

    init {
        // Actions other than the two handled kinds are ignored, and collection runs for the life
        // of viewModelScope.
        actions.onEach {
            when (it) {
                is AcceptClubRulesAndJoin -> {
                    // A club with rules is not joined here; only the event to show its rules is
                    // sent.
                    if (it.club.rules.isEmpty()) joinClub(it.club)
                    else sendEvent(ShowHalfClubRules(it.club))
                }
                is ClubInviteIntent -> {
                    joinClub(it.club)
                }
            }
        }.launchIn(viewModelScope)

        setState {
            copy(
                toolbarTitle = when (initialState.listType.ordinal) {
                    0 -> initialState.toolbarTitle
                    1 -> resources.getString(R.string.clubs_to_join)
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }

        // Only this list type loads data here; other types keep whatever data the initial state
        // holds.
        if (initialState.listType == ClubListType.FOLLOW_SUGGESTIONS) getFollowSuggestions()
    }

    private fun getFollowSuggestions() {
        viewModelScope.launch {
            // cachedIn keeps loaded pages for the life of viewModelScope, and collectLatest
            // cancels the previous block when a new PagingData arrives, so state always holds the
            // newest snapshot.
            userRepo.getSuggestedClubsPages()
                .cachedIn(viewModelScope)
                .collectLatest { pagingData ->
                    setState {
                        copy(
                            data = pagingData.map { it as ClubItem }
                        )
                    }
                }
        }
    }

    private fun joinClub(club: Club) {
        // execute calls the reducer with each Async result; only Success and Fail are acted on, so
        // other states leave state unchanged.
        suspend {
            clubRepo.joinClub(club.id, sourceLocation = sourceLocation, loggingContext = club.loggingContext)
        }.execute { async ->
            if (async is Success) {
                // A public club that takes applications only records a pending request; the row
                // loses its join button as a joined one does (ClubItem holds no pending state).
                if (!club.isPrivate && (club as? ClubWithAdmin)?.isMembershipOpen == false) {
                    // An application to join uses its own success string, while the row update
                    // below matches the one for a direct join.
                    val message = resources.getString(R.string.club_apply_to_join_success, club.name)
                    sendEvent(ClubBannerSuccess(message))
                    // If data is still null, it stays null and no row changes.
                    setState {
                        copy(
                            data = data?.replaceMatching({ it.club.id == club.id }, { change ->
                                change.copy(clubMembership = ClubMembership.Joined)
                            })
                        )
                    }
                } else {
                    val message = resources.getString(R.string.club_join_success, club.name)
                    sendEvent(ClubBannerSuccess(message))
                    setState {
                        copy(
                            data = data?.replaceMatching({ it.club.id == club.id }, { change ->
                                change.copy(clubMembership = ClubMembership.Joined)
                            })
                        )
                    }
                }
            }
            if (async is Fail) {
                // The same club-specific text is passed twice to the error factory along with the
                // thrown error.
                val message = resources.getString(
                    R.string.join_club_error,
                    club.name
                )
                sendEvent(
                    ErrorMessage(
                        errorMessageFactory.create(
                            async.error,
                            message,
                            message
                        )
                    )
                )
            }
            // Returns the state unchanged; all row updates go through the separate setState calls.
            this
        }
    }

    /**
     * Creation is delegated to the Hilt factory, which supplies the constructor dependencies.
     */
    companion object :
        MavericksViewModelFactory<ClubListViewModel, ClubListState> by HiltMavericksViewModelFactory<ClubListViewModel, ClubListState>(
            ClubListViewModel::class.java
        )
}
