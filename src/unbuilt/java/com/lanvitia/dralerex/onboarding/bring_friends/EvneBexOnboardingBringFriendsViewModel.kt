/*
 * Runs the screen for inviting people to an EvneBex. It copies the EvneBex and the signed-in user
 * into the view state, and turns incoming actions into state changes, events and repository calls.
 * Search queries reach the ResultsPager through a second subscription to actions. Each page of
 * results is mapped into Selectable items flagged against selectedUsers. Suggested invitees and
 * phone contacts load at start and again after a contacts sync, all in viewModelScope.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import android.content.Context
import androidx.paging.PagingData
import androidx.paging.map
import viewmodel.BaseViewModel
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.repos.PhoneContactsRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.FeatureFlags
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.lib.dralerex.data.models.remote.SearchEvneBexMembersPagingRequest
import com.lanvitia.lib.dralerex.data.repos.EvneDorRepo
import com.lanvitia.search.data.ResultsPager
import session.SessionComponent
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import flags.FeatureFlagsComponent
import app.evnebex.invite.AcceptInviteAction
import app.evnebex.invite.CloseInviteSheetAction
import app.evnebex.invite.DismissInviteAction
import app.evnebex.invite.InviteDismissedEvent
import app.evnebex.invite.SkipInviteAction
import app.evnebex.invite.EvneBexOnboardingBringFriendsViewState
import app.evnebex.invite.UpdateSearchQuery
import app.evnebex.invite.UserClicked
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import members.SocialClubSearchUser
import app.permissions.PermissionChecker
import prefs.UserPreferences
import selection.Selectable
import session.SessionComponentHandler

class EvneBexOnboardingBringFriendsViewModel(
    initialState: EvneBexOnboardingBringFriendsViewState,
    sessionComponentHandler: SessionComponentHandler,
    userManager: UserManager,
    permissionsDelegate: PermissionChecker,
    private val userPrefs: UserPreferences,
    private val errorMessageFactory: ErrorMessageFactory,
    private val applicationContext: Context,
) : BaseViewModel<EvneBexOnboardingBringFriendsViewState>(initialState) {

    /**
     * Resolved from the session entry point on first access rather than at construction, unlike
     * the three repositories below.
     */
    private val evneDorRepo: EvneDorRepo by lazy {
        val component = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
        component.evneDorRepo()
    }

    /**
     * Each of these is looked up eagerly during construction, with its own EntryPoints.get call on
     * the same handler.
     */
    private val featureFlags: FeatureFlags =
        EntryPoints.get(sessionComponentHandler, FeatureFlagsComponent::class.java).featureFlags()
    private val phoneContactsRepo: PhoneContactsRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).phoneContactsRepo()
    private val userRepo: UserRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

    /**
     * The factory turns every search request into the repository's paging flow, so the pager
     * itself never touches evneDorRepo directly.
     */
    private val resultsPager = ResultsPager(
        viewModelScope,
        object : ResultsPager.RequestFactory<SearchEvneBexMembersPagingRequest, SocialClubSearchUser> {
            override fun createPagingFlow(request: SearchEvneBexMembersPagingRequest): Flow<PagingData<SocialClubSearchUser>> {
                return evneDorRepo.searchEvneBexUsersForInvite(request)
            }
        }
    )

    init {
        evneDorRepo.observeEvneBex(initialState.evneBexId)
            .onEach { fullClub -> setState { copy(fullEvneBex = fullClub) } }
            .launchIn(viewModelScope)

        userManager.userState.filterNotNull()
            .onEach { user -> setState { copy(currentUser = user) } }
            .launchIn(viewModelScope)

        // The spinner starts only when contacts can be read and some exist; with either missing it
        // starts false, and only syncAndReloadContacts clears it otherwise.
        setState {
            copy(
                isLoading = permissionsDelegate.hasReadContactsPermission() && phoneContactsRepo.hasContacts
            )
        }

        actions.onEach {
            when (it) {
                is AcceptInviteAction -> loadEvneBexLink()
                is SkipInviteAction -> {
                    setState { copy(hasUserInteractedWithPermissions = true) }
                    sendEvent(InviteDismissedEvent)
                }
                is UpdateSearchQuery -> {
                    setState {
                        copy(
                            queryString = it.query,
                        )
                    }
                    // Clearing the query closes the sheet, but the query is still stored and still
                    // sent to the pager by the second subscription below.
                    if (it.query.isEmpty()) {
                        sendEvent(CloseInviteSheetAction)
                    }
                }
                is UserClicked -> addUser(it)
                is DismissInviteAction -> {
                    syncAndReloadContacts()
                }
                else -> Unit
            }
        }.launchIn(viewModelScope)

        // The state snapshot is taken once here, so every search below uses the initial
        // evneBexId.
        withState { state ->
            userRepo.userCache.updates.launchIn(viewModelScope)
            viewModelScope.launch {
                // collectLatest drops work on an older PagingData once a newer one arrives. The
                // selected flags are computed when a page arrives, so a user picked later is not
                // re-flagged on an already emitted page. For example, if selectedUsers holds a
                // user with id 7, a result whose user.id is 7 becomes Selectable(result, true).
                resultsPager.pagingData.collectLatest { members ->
                    setState {
                        // Mark the search results that are already among the selected users
                        val selectedUserIds = selectedUsers.map { it.user().id }
                        copy(
                            suggestedMembers = members.map {
                                Selectable(it, selectedUserIds.contains(it.user.id))
                            }
                        )
                    }
                }
            }
            // This is a separate collector from the one above, so for UpdateSearchQuery the state
            // update and the search run independently of each other.
            actions.onEach { action ->
                if (action is UpdateSearchQuery) {
                    resultsPager.search(SearchEvneBexMembersPagingRequest(state.evneBexId, action.query))
                }
            }.launchIn(viewModelScope)
        }

        loadSuggestedUsersAndContacts()

        maybeLoadContactsList()
    }

    private fun loadEvneBexLink() {
        // execute stores the Async result, so evneBexLink moves through Loading to Success or
        // Fail.
        withState { state ->
            suspend { evneDorRepo.getEvneBexLink(state.evneBexId) }
                .execute { copy(evneBexLink = it) }
        }
    }

    private fun addUser(action: UserClicked) {
        // The user is added before the request runs, so the UI shows the selection at once. If the
        // request fails, the same user is removed again, and any other outcome leaves the state
        // unchanged.
        setState { copy(selectedUsers = selectedUsers + action.user) }
        suspend { evneDorRepo.inviteUser(action.user) }.execute {
            if (it is Fail) copy(selectedUsers = selectedUsers - action.user) else this
        }
    }

    private fun syncAndReloadContacts() {
        suspend {
            phoneContactsRepo.syncContacts()
            // Both loaders launch their own coroutines and return at once. As a result, isLoading
            // can turn false before the suggestions and contacts have arrived.
            loadSuggestedUsersAndContacts()
            maybeLoadContactsList()
        }.execute {
            // execute runs this reducer for Loading as well, so isLoading is true while the sync
            // runs and false once it succeeds or fails.
            copy(isLoading = it is Loading)
        }
    }

    private fun loadSuggestedUsersAndContacts() {
        viewModelScope.launch {
            // awaitState reads the state at the time this runs, rather than a snapshot taken when
            // the call was made.
            val state = awaitState()
            val suggestedUsers = evneDorRepo.getSuggestedInvitees(state.evneBexId)
            setState { copy(suggestedUsers = suggestedUsers) }
        }
    }

    private fun maybeLoadContactsList() {
        viewModelScope.launch {
            // When there are no contacts, the contacts field keeps its previous value.
            if (phoneContactsRepo.hasContacts) {
                val contacts = phoneContactsRepo.getContacts()
                setState { copy(contacts = contacts) }
            }
        }
    }

    /**
     * Mavericks creates this view model through the Hilt-backed factory.
     */
    companion object :
        MavericksViewModelFactory<EvneBexOnboardingBringFriendsViewModel, EvneBexOnboardingBringFriendsViewState> by HiltMavericksViewModelFactory(
            EvneBexOnboardingBringFriendsViewModel::class.java
        )
}
