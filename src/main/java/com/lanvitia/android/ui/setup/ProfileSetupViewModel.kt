/*
 * Keeps the current user's list of profile-setup actions in view state, loaded from UserRepo and
 * corrected locally before display. Init stores the user id, mirrors the contacts-upload setting
 * into state, routes each incoming Action to a handler, then loads data once. Loading marks
 * SHARE_PROFILE and GRANT_CONTACT_PERMISSIONS from a preference, the contacts permission and that
 * setting. Clearing asks the repo first, then marks the action completed in state and writes the
 * list back. Every failure becomes a ShowErrorEvent built by ErrorMessageProvider.
 */
package com.lanvitia.android.ui.setup

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.setup.ProfileSetupAction
import com.lanvitia.android.data.models.local.setup.serializers.ProfileSetupActionType
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.NuxKey
import factory.HiltMavericksViewModelFactory
import app.errors.ErrorMessageProvider
import extensions.replaceWhere
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.permissions.PermissionChecker
import prefs.UserSharedPreferences as UserPrefs
import app.navigation.profilesetup.ProfileSetupViewState
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.BannerEvent as ChannelEvent
import viewmodel.ShowErrorEvent

class ProfileSetupViewModel(
    initialState: ProfileSetupViewState,
    private val permissionsDelegate: PermissionChecker,
    private val errorMessageFactory: ErrorMessageProvider,
    private val userRepo: UserRepo,
    private val userManager: UserManager,
    private val userSharedPreferences: UserPrefs
) : BaseViewModel<ProfileSetupViewState>(initialState) {

    /**
     * Mavericks obtains instances through this companion, which delegates creation to
     * HiltMavericksViewModelFactory for this class.
     */
    companion object : MavericksViewModelFactory<ProfileSetupViewModel, ProfileSetupViewState>
        by HiltMavericksViewModelFactory<ProfileSetupViewModel, ProfileSetupViewState>(ProfileSetupViewModel::class.java)

    init {
        setState {
            copy(userId = userManager.currentUserId())
        }

        /**
         * loadData reads contactsUploadGranted from state while reducing, so the contacts action
         * reflects the latest value received by then; later emissions update only this flag, not
         * the action list, until the next load.
         */
        userRepo.settings.contactsUploaded.onEach { uploadGranted ->
            setState {
                copy(contactsUploadGranted = uploadGranted)
            }
        }.launchIn(viewModelScope)

        actions.onEach { action ->
            when (action) {
                is LoadDataEvent -> loadData()
                is ClearProfileSetupAction -> clearProfileSetupAction(action.action)
                is ClearTwitterEvent -> clearProfileSetupActionTwitter()
                is ClearContactsEvent -> clearProfileSetupActionContacts()
                is VerifyEmail -> {
                    // Destructuring takes the single email property of VerifyEmail.
                    val (email) = action
                    suspend {
                        userRepo.addEmail(email)
                    }.execute {
                        // Only Success and Fail post events; Loading is ignored and the state is
                        // returned unchanged, so adding an email never alters view state.
                        if (it is Success) {
                            postEvent(ShowVerifyEmailSuccess(email))
                        }
                        if (it is Fail) {
                            postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                        }
                        this
                    }
                }
            }
        }.launchIn(viewModelScope)

        /**
         * Loads once at creation so the screen fills without a LoadDataEvent; LoadDataEvent
         * triggers the same reload later.
         */
        loadData()
    }

    private fun clearProfileSetupAction(action: ProfileSetupAction) {
        suspend {
            // The repo call runs first, so if it throws, the local list is not changed and execute
            // receives Fail.
            userRepo.clearSetupAction(action.type)
            setState {

                // Replace only the action that matches the current task and set it to completed.
                val updated =
                    actions.replaceWhere(
                        { it.type == action.type },
                        { copy(completed = true) }
                    )

                // Update the repo with updated actions
                userRepo.setupActions(updated)

                // Every action with the cleared type is marked completed; if none matches, the
                // list is kept as it was.
                copy(
                    actions = updated
                )
            }
        }.execute {
            if (it is Fail) {
                postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
            }
            this
        }
    }

    /**
     * Looks the action up by type in current state; when the list holds none of that type, nothing
     * is cleared and no request is made.
     */
    private fun clearProfileSetupActionTwitter() {
        withState { state ->
            val profileSetupAction =
                findProfileSetupAction(
                    state.actions,
                    ProfileSetupActionType.FIND_TWITTER_FRIENDS
                )

            profileSetupAction?.let { clearProfileSetupAction(action = it) }
        }
    }

    private fun clearProfileSetupActionContacts() {
        withState { state ->
            val profileSetupAction =
                findProfileSetupAction(
                    state.actions,
                    ProfileSetupActionType.GRANT_CONTACT_PERMISSIONS
                )

            profileSetupAction?.let { clearProfileSetupAction(action = it) }
        }
    }

    /**
     * Called only from loadData, when the preference says the profile was already shared.
     */
    private fun clearProfileSetupActionShareProfile() {
        withState { state ->
            val profileSetupAction =
                findProfileSetupAction(
                    state.actions,
                    ProfileSetupActionType.SHARE_PROFILE
                )

            profileSetupAction?.let { clearProfileSetupAction(action = it) }
        }
    }

    private fun loadData() {
        suspend {
            userRepo.getProfileSetupActions(SourceLocation.PROFILE_SETUP)
        }.execute {
            when {
                it is Success -> {
                    // it() unwraps the Success value; its actions list is the starting point for
                    // the local corrections below.
                    val unCompletedActions = it()

                    // Make sure share own profile is marked as completed if the user has already
                    // shared their profile
                    val updatedSharesProfile =
                        if (userSharedPreferences
                            .getBoolean(NuxKey.KEY_HAS_SHARED_OWN_PROFILE, false)
                        ) {
                            // The returned list is marked completed directly, while the repo clear
                            // that follows looks SHARE_PROFILE up in the actions already held in
                            // state, not in this freshly loaded list.
                            val updatedShareProfileSetup =
                                unCompletedActions.actions.replaceWhere(
                                    predicate = {
                                        it.type == ProfileSetupActionType.SHARE_PROFILE
                                    },
                                    mutation = { copy(completed = true) }
                                )
                            clearProfileSetupActionShareProfile()
                            updatedShareProfileSetup
                        } else {
                            unCompletedActions.actions
                        }

                    // Completed only when both hold: for example, permission granted but upload
                    // setting false takes the else branch and the action is set back to not
                    // completed, overriding what the repo returned.
                    val updated = if (
                        permissionsDelegate.hasReadContactsPermission() && contactsUploadGranted
                    ) {
                        // Replace only the action that matches the current task and set it to completed.
                        updatedSharesProfile.replaceWhere(
                            { it.type == ProfileSetupActionType.GRANT_CONTACT_PERMISSIONS },
                            { copy(completed = true) }
                        )
                    } else {
                        updatedSharesProfile.replaceWhere(
                            predicate = {
                                it.type == ProfileSetupActionType.GRANT_CONTACT_PERMISSIONS
                            },
                            mutation = { copy(completed = false) }
                        )
                    }

                    // Update the user repo with updated actions
                    userRepo.setupActions(updated)

                    // isLoading is cleared together with installing the corrected list.
                    copy(actions = updated, isLoading = false)
                }
                it is Fail -> {
                    postEvent(ShowErrorEvent(errorMessageFactory.getErrorMessage(it.error)))
                    copy(isLoading = false)
                }
                else -> copy(isLoading = it is Loading)
            }
        }
    }

    /**
     * Returns the first action of the given type, or null when none matches; later duplicates are
     * ignored.
     */
    private fun findProfileSetupAction(
        actions: List<ProfileSetupAction>,
        type: ProfileSetupActionType
    ): ProfileSetupAction? =
        actions.firstOrNull { it.type == type }

    object LoadDataEvent : Action

    /**
     * Clears the given action by its type, not by identity.
     */
    data class ClearProfileSetupAction(val action: ProfileSetupAction) : Action

    /**
     * Clears FIND_TWITTER_FRIENDS if it is present in the current list.
     */
    object ClearTwitterEvent : Action

    /**
     * Clears GRANT_CONTACT_PERMISSIONS if it is present in the current list.
     */
    object ClearContactsEvent : Action

    /**
     * Asks the repo to add this email address.
     */
    data class VerifyEmail(val email: String) : Action

    /**
     * Posted only after userRepo.addEmail succeeds, carrying the address that was added.
     */
    data class ShowVerifyEmailSuccess(val email: String) : ChannelEvent
}
