/*
 * Runs a "find friends" step of profile setup. It checks the contacts permission and the
 * contact-upload flag, sends hashed phone contacts to get follow suggestions, preselects every
 * suggestion, lets the user toggle single users or the whole selection, then follows the selected
 * users in one batch. UI actions arrive on the actions flow and are dispatched in init, while the
 * user cache's contactsUploaded flow keeps contactUploadEnabled current. Finished ends the step
 * when nothing is suggested, suggestions fail, nothing is selected, or the batch follow succeeds.
 */
package com.lanvitia.lib.profile_setup.contacts

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.core.contacts.ContactHash
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.local.user.UserInList
import session.SessionComponent
import errors.ErrorMessageFactory
import dagger.hilt.EntryPoints
import app.permissions.PermissionChecker
import profilesetup.FindFriendsUpsellState
import session.SessionComponentHandler
import speakers.RecentSpeaker
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import viewmodel.BannerEvent as Event
import factory.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FindFriendsUpsellViewModel(
    initialState: FindFriendsUpsellState,
    private val permissionsDelegate: PermissionChecker,
    private val errorMessageFactory: ErrorMessageFactory,
    sessionComponentHandler: SessionComponentHandler,
) : BaseViewModel<FindFriendsUpsellState>(initialState) {

    /**
     * The repository is looked up once, at construction, through a Hilt entry point on the session
     * component handler.
     */
    private val userRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()
    private val phoneContactsRepo =
        userRepo.phoneContacts

    init {
        actions.onEach { event ->
            when (event) {
                is Initialize -> getFriendsFollowSuggestions()
                GrantContactUpload -> grantContactUploadAndRefresh()
                FollowMultiple -> followMultiple()
                is ToggleFollow -> toggleFollow(event.user)
                ToggleSuggestions -> toggleSuggestions()
            }
        }.launchIn(viewModelScope)

        // getFriendsFollowSuggestions reads contactUploadEnabled from state, so suggestions load
        // only if this flow has already reported true.
        userRepo.userCache.contactsUploaded.onEach {
            setState {
                copy(contactUploadEnabled = it)
            }
        }.launchIn(viewModelScope)

        // The first load runs here even before any Initialize action, and each later Initialize
        // repeats it.
        getFriendsFollowSuggestions()
    }

    /**
     * With an empty selection the step finishes without a network call; a failed follow shows an
     * error and keeps the screen open.
     */
    private fun followMultiple() = withState {
        if (it.followedIds.isEmpty()) {
            postEvent(Finished)
        } else {
            suspend {
                userRepo.followMultiple(
                    it.followedIds.toList(),
                    sourceLocation = SourceLocation.PROFILE_SETUP
                )
            }.execute { result ->
                if (result is Fail) {
                    postEvent(ErrorMessage(errorMessageFactory.create(result.error)))
                }
                if (result is Success) {
                    postEvent(Finished)
                }
                // The async result is not stored, so state comes back unchanged.
                this
            }
        }
    }

    /**
     * Adds or removes one id, e.g. with {1, 2} selected, toggling user 2 gives {1} and toggling
     * user 3 gives {1, 2, 3}.
     */
    private fun toggleFollow(user: UserInList) = withState {
        if (it.followedIds.contains(user.id)) {
            setState {
                copy(followedIds = this.followedIds - user.id)
            }
        } else {
            setState {
                copy(followedIds = this.followedIds + user.id)
            }
        }
    }

    private fun toggleSuggestions() = withState {
        setState {
            // Any selection at all clears everything; only an empty selection selects all
            // suggestions, e.g. {5} out of {5, 6} becomes empty, not full.
            copy(followedIds = if (it.followedIds.isNotEmpty()) emptySet(
            ) else this.followedIds + it.suggestionIds)
        }
    }

    private fun getFriendsFollowSuggestions() {
        withState {
            // Permission is read on every call, so a grant made since the last load is picked up.
            val hasPermission = permissionsDelegate.hasReadContactsPermission()
            setState {
                copy(hasContactsPermission = hasPermission)
            }
            setState {
                copy(hasContactsPermission = hasPermission)
            }

            // Without permission or the upload flag, nothing loads and state only records the
            // permission.
            if (hasPermission && it.contactUploadEnabled) {
                suspend {
                    setState {
                        copy(isLoading = true, hasContactsPermission = true)
                    }

                    // Only each contact's hash is sent, wrapped as ContactHash.
                    val contacts = phoneContactsRepo.fetchContacts()
                        .map { contact -> ContactHash(contact.hash) }
                    userRepo.getFriendsFollowSuggestions(contacts
                    ).users
                }.execute { result ->
                    when (result) {
                        is Success -> {
                            val recentSpeakers = result().map { RecentSpeaker(it) }
                            if (recentSpeakers.isNotEmpty()) {
                                val suggestionIds =
                                    recentSpeakers.map { it.user.id }.toSet()
                                // Every suggestion starts selected, replacing any earlier
                                // selection.
                                copy(
                                    suggestions = recentSpeakers,
                                    suggestionIds = suggestionIds,
                                    followedIds = suggestionIds,
                                    isLoading = false,
                                )
                            } else {
                                // An empty suggestion list ends the step and leaves state as it
                                // was.
                                postEvent(Finished)
                                this
                            }
                        }
                        is Fail -> {
                            postEvent(Finished)
                            this
                        }
                        else -> {
                            // While loading, state is kept; isLoading was already set at the start
                            // of the request.
                            this
                        }
                    }
                }
            }
        }
    }

    private fun grantContactUploadAndRefresh() {
        suspend {
            // A failed contact sync does not stop the upload flag from being set
            runCatching { userRepo.uploadContacts() }
            // Runs whether or not the upload above threw, and its own failure becomes the Fail
            // branch.
            userRepo.updateContactUploadStatus(true)
        }.execute { result ->
            when (result) {
                is Success -> {
                    // Suggestions are reloaded only after the flag update succeeds.
                    getFriendsFollowSuggestions()
                    copy(isLoading = false)
                }
                is Fail -> {
                    postEvent(ErrorMessage(errorMessageFactory.create(result.error)))
                    copy(isLoading = false)
                }
                else -> {
                    // isLoading stays true while the request is in flight.
                    copy(isLoading = result is Loading)
                }
            }
        }
    }

    object GrantContactUpload : Action

    object Initialize : Action

    object FollowMultiple : Action

    object ToggleSuggestions : Action

    data class ToggleFollow(val user: UserInList) : Action

    object Finished : Event

    /**
     * Mavericks builds this view model through the Hilt-backed factory, which supplies the
     * constructor dependencies.
     */
    companion object : MavericksViewModelFactory<FindFriendsUpsellViewModel, FindFriendsUpsellState> by HiltMavericksViewModelFactory(
        FindFriendsUpsellViewModel::class.java
    )
}
