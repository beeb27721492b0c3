/*
 * Runs a setup screen that suggests users from the phone's contacts to follow. Actions from the
 * base view model's event stream are routed in init to private handlers, which load suggestions,
 * grant contact upload, change the selection or follow the chosen users. All handlers share
 * FindFriendsUpsellState, where followedIds holds the current selection and starts as every loaded
 * suggestion id. Completed is posted when loading returns nothing or fails, when nothing is
 * selected, and after a successful follow-all.
 */
package com.lanvitia.android.ui.setup.contacts

import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.BannerEvent as ChannelEvent
import viewmodel.ShowErrorEvent
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.core.contacts.ContactHash
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.data.repos.PhoneContactsRepo
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.FeatureFlags
import com.lanvitia.android.shared.Flag
import app.errors.ErrorMessageProvider
import factory.MavericksFactoryDelegate
import app.experiments.FeatureFlagsProvider
import session.SessionComponent
import app.feed.items2.UserItem
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import locator.locate
import app.permissions.PermissionChecker
import session.SessionComponentHandler
import state.FindFriendsUpsellState

class FindFriendsUpsellViewModel(
    initialState: FindFriendsUpsellState,
    private val permissionsDelegate: PermissionChecker,
    private val errorMessageFactory: ErrorMessageProvider,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<FindFriendsUpsellState>(initialState) {

    object FetchSuggestions : Action

    object GrantContactUpload : Action

    object Completed : ChannelEvent

    object FollowAll : Action
    object ToggleSuggestions : Action

    data class ToggleFollow(val user: UserInList) : Action

    /**
     * All three dependencies are looked up once, at construction, through the session handler.
     */
    private val userRepo: UserRepo =
        sessionComponentHandler.locate(SessionComponent::class.java).userRepo

    private val phoneContactsRepo: PhoneContactsRepo =
        sessionComponentHandler.locate(SessionComponent::class.java).phoneContactsRepo

    private val featureFlags: FeatureFlags =
        sessionComponentHandler.locate(FeatureFlagsProvider::class.java).featureFlags

    init {
        // Every action type declared above is routed here to its own handler.
        events.onEach { action ->
            when (action) {
                is FetchSuggestions -> getFriendsFollowSuggestions()
                is GrantContactUpload -> grantContactUploadAndRefresh()
                is FollowAll -> followMultiple()
                is ToggleFollow -> toggleFollow(action.user)
                is ToggleSuggestions -> toggleSuggestions()
            }
        }.launchIn(viewModelScope)

        // Keeps contactSyncEnabled in state in step with the repo's flow, because
        // getFriendsFollowSuggestions reads the flag from state and not from the repo.
        userRepo.contactSyncState.enabled.onEach {
            setState { copy(contactSyncEnabled = it) }
        }.launchIn(viewModelScope)

        // Suggestions load as soon as the view model is created, with no FetchSuggestions action
        // needed.
        getFriendsFollowSuggestions()
    }

    /**
     * Reads the permission on each call rather than caching it, so a permission granted later is
     * picked up by the next fetch.
     */
    private fun checkForContactsPermission(): Boolean {
        val hasPerm = permissionsDelegate.hasReadContactsPermission()
        setState { copy(hasContactsPermission = hasPerm) }
        return hasPerm
    }

    private fun getFriendsFollowSuggestions() {
        withState {
            val hasPerm = checkForContactsPermission()
            setState { copy(hasContactsPermission = hasPerm) }

            // If permission is missing or sync is off, nothing is loaded, no event is posted and
            // the state keeps only the new permission value.
            if (hasPerm && it.contactSyncEnabled) {
                suspend {
                    setState {
                        copy(
                            isLoading = true,
                            hasContactsPermission = true,
                        )
                    }

                    val contacts = phoneContactsRepo.fetchContacts()

                    // Only the contact hashes, wrapped as ContactHash, are passed to the repo, and
                    // only the users list of its response is kept.
                    userRepo.getSuggestedFollowsFriendsOnly(
                        contacts.map { ContactHash(it.hash) }
                    ).users
                }.execute { response ->
                    if (response is Success) {
                        // For example, three returned users with ids a, b and c give suggestionIds
                        // {a, b, c} and followedIds {a, b, c}, so every suggestion starts out
                        // selected.
                        if (response().isNotEmpty()) {
                            val items = response().map {
                                UserItem(it)
                            }
                            val ids = items.map {
                                it.user.id
                            }.toSet()
                            copy(
                                suggestions = items,
                                suggestionIds = ids,
                                followedIds = ids,
                                isLoading = false
                            )
                        } else {
                            // An empty result posts Completed and returns the state unchanged.
                            postEvent(Completed)
                            this
                        }
                    } else if (response is Fail) {
                        postEvent(Completed)
                        this
                    } else {
                        // Loading and any other non-final result leave state as is, since the
                        // suspend block has already set isLoading.
                        this
                    }
                }
            }
        }
    }

    private fun grantContactUploadAndRefresh() {
        suspend {
            // Contacts are refreshed only when the EnableContactSync flag is on; either way the
            // upload is then granted.
            if (featureFlags.isEnabled(Flag.EnableContactSync)) {
                // A failed contact refresh does not stop the upload from being granted
                runCatching {
                    userRepo.refreshContacts()
                }
            }
            userRepo.setContactUpload(true)
        }.execute {
            when (it) {
                is Success -> {
                    // Once upload is granted, suggestions are fetched again, and that fetch checks
                    // permission and sync itself.
                    getFriendsFollowSuggestions()
                    copy(isLoading = false)
                }
                is Fail -> {
                    postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                    copy(isLoading = false)
                }
                is Loading -> copy(isLoading = true)
                else -> copy(isLoading = false)
            }
        }
    }

    private fun followMultiple() {
        withState { state ->
            if (state.followedIds.isEmpty()) {
                postEvent(Completed)
            } else {
                suspend {
                    // followedIds is a set, so the list sent holds no duplicate ids.
                    userRepo.followUsers(state.followedIds.toList(), SourceLocation.PROFILE_SETUP)
                }.execute { response ->
                    if (response is Fail) {
                        postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(response.error)))
                    }
                    if (response is Success) {
                        postEvent(Completed)
                    }
                    // The state never changes here; only events are posted.
                    this
                }
            }
        }
    }

    private fun toggleFollow(user: UserInList) {
        withState { state ->
            if (state.followedIds.contains(user.id)) {
                setState { copy(followedIds = followedIds - user.id) }
            } else {
                setState { copy(followedIds = followedIds + user.id) }
            }
        }
    }

    private fun toggleSuggestions() {
        withState { state ->
            // Clears every follow when any is selected, otherwise selects all suggestions
            setState {
                if (state.followedIds.isNotEmpty()) {
                    copy(followedIds = emptySet())
                } else {
                    // For example, suggestionIds {a, b} with followedIds {a} clears to {}, and a
                    // second call gives {a, b}.
                    copy(
                        followedIds = followedIds + state.suggestionIds
                    )
                }
            }
        }
    }

    /**
     * Creation is handed to MavericksFactoryDelegate for this class.
     */
    companion object : MavericksViewModelFactory<FindFriendsUpsellViewModel, FindFriendsUpsellState> by MavericksFactoryDelegate(
        FindFriendsUpsellViewModel::class.java
    )
}
