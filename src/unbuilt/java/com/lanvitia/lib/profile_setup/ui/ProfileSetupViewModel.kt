/*
 * Runs the profile setup screen on Mavericks. It loads the profile setup actions from UserRepo,
 * marks some of them completed using a local preference and the contacts permission, and clears
 * actions on request. Actions that arrive on the events flow lead to a reload, a clear or an email
 * verification. Each async call goes through execute, which reduces its result into
 * ProfileSetupViewState and sends an ErrorMessage event when it fails. Every changed action list
 * is written back through cacheProfileSetupActions.
 */
package com.lanvitia.lib.profile_setup.ui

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
import errors.ErrorMessageFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.permissions.PermissionChecker
import preferences.UserSharedPreferences
import profilesetup.state.ProfileSetupViewState
import util.mapWhere
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class ProfileSetupViewModel(
    initialState: ProfileSetupViewState,
    private val permissionsDelegate: PermissionChecker,
    private val errorMessageFactory: ErrorMessageFactory,
    private val userRepo: UserRepo,
    private val userManager: UserManager,
    private val userSharedPreferences: UserSharedPreferences
) : BaseViewModel<ProfileSetupViewState>(initialState) {

    init {
        // The userId is stored before the first load starts.
        setState { copy(userId = userManager.getUserId()) }

        // Each emission overwrites contactsUploadGranted. loadData reads this flag, so a load that
        // finishes before the first emission uses the initial state's value.
        userRepo.userCache.changes
            .onEach { setState { copy(contactsUploadGranted = it) } }
            .launchIn(viewModelScope)

        // The Twitter and contacts clears look up their action in the current state. If the list
        // has no action of that type, for example before a load succeeds, the event does nothing.
        events.onEach {
            when (it) {
                is Reload -> loadData()
                is ClearProfileSetupAction -> clearProfileSetupAction(it.action)
                is ClearTwitterAction -> withState {
                    val twitterSetupAction = findSetupAction(it.actions, ProfileSetupActionType.FIND_TWITTER_FRIENDS)
                    if (twitterSetupAction != null) {
                        clearProfileSetupAction(twitterSetupAction)
                    }
                }
                is ClearContactsAction -> withState {
                    val setupAction = findSetupAction(it.actions, ProfileSetupActionType.GRANT_CONTACT_PERMISSIONS)
                    if (setupAction != null) {
                        clearProfileSetupAction(setupAction)
                    }
                }
                is VerifyEmail -> verifyEmail(it.email)
            }
        }.launchIn(viewModelScope)

        loadData()
    }

    /**
     * execute maps each async stage to a state. Loading sets isLoading to true, and any other
     * stage that is not Success or Fail sets it to false.
     */
    private fun loadData() {
        suspend {
            userRepo.getProfileSetupActions(SourceLocation.PROFILE_SETUP)
        }.execute {
            when (it) {
                is Success -> {
                    var actions = it().actions
                    // When the preference says the profile was already shared, SHARE_PROFILE is
                    // marked completed in the new list. It is also cleared on the server, but only
                    // if the state already holds a SHARE_PROFILE action.
                    if (userSharedPreferences.getBoolean(NuxKey.KEY_HAS_SHARED_OWN_PROFILE, false)) {
                        actions = actions.mapWhere({ it.type == ProfileSetupActionType.SHARE_PROFILE }) { action ->
                            action.copy(completed = true)
                        }
                        withState {
                            val existingProfileSetupAction =
                                findSetupAction(it.actions, ProfileSetupActionType.SHARE_PROFILE)
                            if (existingProfileSetupAction != null) { clearProfileSetupAction(existingProfileSetupAction) }
                        }
                    }
                    // The contacts action counts as done only with the permission granted and uploads enabled
                    actions =
                        if (permissionsDelegate.hasReadContactsPermission() && contactsUploadGranted) {
                            actions.mapWhere({ it.type == ProfileSetupActionType.GRANT_CONTACT_PERMISSIONS }) { action ->
                                action.copy(completed = true)
                            }
                        } else {
                            actions.mapWhere({ it.type == ProfileSetupActionType.GRANT_CONTACT_PERMISSIONS }) { action ->
                                action.copy(completed = false)
                            }
                        }
                    userRepo.cacheProfileSetupActions(actions)
                    copy(actions = actions, isLoading = false)
                }
                is Fail -> {
                    // On failure the previous actions stay in state; only the loading flag is
                    // reset.
                    sendEvent(ErrorMessage(errorMessageFactory.createErrorMessage(it.error)))
                    copy(isLoading = false)
                }
                else -> copy(isLoading = it is Loading)
            }
        }
    }

    /**
     * The state changes only after clearSetupAction returns. If it throws, the actions stay as
     * they were and an error event is sent. Every action with the same type is marked completed,
     * not only the one passed in.
     */
    private fun clearProfileSetupAction(action: ProfileSetupAction) {
        suspend {
            userRepo.clearSetupAction(action.type)
            setState {
                val actions = actions.mapWhere({ it.type == action.type }) {
                    it.copy(completed = true)
                }
                userRepo.cacheProfileSetupActions(actions)
                copy(actions = actions)
            }
        }.execute {
            if (it is Fail) {
                sendEvent(ErrorMessage(errorMessageFactory.createErrorMessage(it.error)))
            }
            // The state is returned unchanged because the success path already updated it inside
            // the suspend block.
            this
        }
    }

    /**
     * Returns the first action of the given type, or null when the list has none.
     */
    private fun findSetupAction(actions: List<ProfileSetupAction>, type: ProfileSetupActionType) =
        actions.firstOrNull { it.type == type }

    /**
     * Adds the email through UserRepo. Success shows a banner naming the email, and failure sends
     * an error message; the state is never changed.
     */
    private fun verifyEmail(email: String) {
        suspend { userRepo.addEmail(email) }.execute {
            if (it is Success) {
                sendEvent(ShowVerifyEmailSuccess(email = email))
            }
            if (it is Fail) {
                sendEvent(ErrorMessage(errorMessageFactory.createErrorMessage(it.error)))
            }
            this
        }
    }

    data class ShowVerifyEmailSuccess(val email: String) : BannerEvent
    data class VerifyEmail(val email: String) : Action

    data class ClearProfileSetupAction(val action: ProfileSetupAction) : Action
    object ClearContactsAction : Action
    object ClearTwitterAction : Action
    object Reload : Action


    /**
     * Mavericks creates this view model through the Hilt-backed factory, which supplies the
     * constructor dependencies.
     */
    companion object : MavericksViewModelFactory<ProfileSetupViewModel, ProfileSetupViewState> by HiltMavericksViewModelFactory(ProfileSetupViewModel::class.java)
}
