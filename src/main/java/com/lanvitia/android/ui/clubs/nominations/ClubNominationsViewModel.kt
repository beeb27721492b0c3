/*
 * Loads a club's pending nominations when the view model is created, then turns each action from
 * the inherited actions flow into a club repository call. The repository comes from the session
 * component once, at construction. Each call's result either updates ClubNominationsState or posts
 * a one-off event, and every failure becomes a ShowErrorEvent. A single approve or reject records
 * the user id, while the bulk actions and the membership toggle only post completion events. The
 * companion builds the starting state either from Mavericks arguments or from a plain "clubId"
 * argument.
 */
package com.lanvitia.android.ui.clubs.nominations

import clubactions.UpdateMembershipOpenAction
import clubnominations.ApproveAllNominationsAction
import clubnominations.ApproveNominationAction
import clubnominations.ClubNominationsState
import clubnominations.MembershipOpenUpdated
import clubnominations.NominationsCompleted
import clubnominations.RejectAllNominationsAction
import clubnominations.RejectNominationAction
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.android.data.repos.ClubRepo
import com.lanvitia.android.ui.clubs.invites.GrowClubArgs
import com.lanvitia.android.ui.clubs.invites.GrowClubMethod
import com.lanvitia.android.ui.clubs.invites.GrowClubSource
import components.findComponent
import session.SessionComponent
import errors.ErrorMessageFactory as ErrorMessageProvider
import factory.MavericksFactoryDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ShowErrorEvent

class ClubNominationsViewModel(
    private val initialState: ClubNominationsState,
    private val errorMessageFactory: ErrorMessageProvider,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<ClubNominationsState>(initialState) {

    private val repo: ClubRepo =
        sessionComponentHandler.findComponent(SessionComponent::class.java).clubRepo()

    init {
        // Starts collecting actions before the initial load is launched.
        setupEvents()
        // Loads the club's pending nominations
        suspend { repo.getClubNominations(initialState.clubId) }.execute {
            // The reducer runs once for Loading and again for Success or Fail. So a failed load
            // posts its error here and still goes on to produce a new state.
            if (it is Fail) {
                postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
            }
            // Only Success carries a value here, so Loading and Fail both leave an empty list. For
            // example, Loading gives an empty list with isLoading true, Success with 3 users gives
            // those 3 with isLoading false, and Fail gives an empty list with isLoading false.
            copy(nominations = it()?.nominatedUsers ?: emptyList(), isLoading = it is Loading)
        }
    }

    private fun setupEvents() {
        actions.onEach { action ->
            when (action) {
                is ApproveNominationAction -> suspend {
                    repo.approveNomination(
                        initialState.clubId,
                        action.userId,
                        action.itemId
                    )
                }.execute {
                    if (it is Success) {
                        // Queues a separate state update that adds the user id to approved. The
                        // reducer itself returns the state unchanged.
                        setState { copy(approved = approved + action.userId) }
                    }
                    if (it is Fail) {
                        postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                    }
                    // Returning the state as is means Loading and Fail leave it untouched; only
                    // the setState above changes anything.
                    this
                }
                is RejectNominationAction -> suspend {
                    repo.rejectNomination(
                        initialState.clubId,
                        action.userId,
                        action.itemId
                    )
                }.execute {
                    if (it is Success) {
                        // Mirrors the approve branch, but adds the id to rejected instead.
                        setState { copy(rejected = rejected + action.userId) }
                    }
                    if (it is Fail) {
                        postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                    }
                    this
                }
                is ApproveAllNominationsAction -> suspend {
                    repo.approveAllNominations(
                        initialState.clubId
                    )
                }.execute {
                    // A bulk approval leaves approved unchanged and only signals completion.
                    if (it is Success) {
                        postEvent(NominationsCompleted)
                    }
                    if (it is Fail) {
                        postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                    }
                    this
                }
                is RejectAllNominationsAction -> suspend { repo.rejectAllNominations(initialState.clubId) }.execute {
                    if (it is Success) {
                        postEvent(NominationsCompleted)
                    }
                    if (it is Fail) {
                        postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                    }
                    this
                }
                is UpdateMembershipOpenAction -> {
                    // Unlike the other branches, this one reads clubId from the current state
                    // rather than from initialState.
                    withState { state ->
                        suspend {
                            repo.updateIsMembershipOpen(
                                state.clubId,
                                action.open
                            )
                        }.execute {
                            if (it is Success) {
                                postEvent(MembershipOpenUpdated)
                            }
                            if (it is Fail) {
                                postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                            }
                            this
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    companion object :
        MavericksFactoryDelegate<ClubNominationsViewModel, ClubNominationsState>(ClubNominationsViewModel::class.java) {
        /**
         * Chooses between Mavericks-packed arguments and a plain bundle entry.
         */
        override fun initialState(viewModelContext: ViewModelContext): ClubNominationsState {
            // The cast needs a fragment-backed context; any other ViewModelContext throws
            // ClassCastException.
            val arguments = (viewModelContext as FragmentViewModelContext).fragment.arguments
            // When the "mavericks:arg" key is present, the default factory builds the state from
            // those arguments.
            return if (arguments != null && arguments.containsKey("mavericks:arg")) {
                super.initialState(viewModelContext)
            } else {
                // Opened without Mavericks args: read the club id from the plain argument
                val clubId = arguments?.getString("clubId")?.toIntOrNull() ?: 0
                // The clubId defaults to 0 when the argument is missing or not numeric: "42" gives
                // 42, while "abc" or null gives 0. The state always uses the NOMINATION method and
                // the CLUB source.
                ClubNominationsState(
                    GrowClubArgs(clubId, GrowClubMethod.NOMINATION, GrowClubSource.CLUB)
                )
            }
        }
    }
}
