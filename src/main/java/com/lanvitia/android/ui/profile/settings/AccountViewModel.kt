package com.lanvitia.android.ui.profile.settings

import android.content.Context
import android.content.res.Resources
import app.settings.AccountState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.auth.UserManager
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import experiments.Experimentation
import factory.MavericksFactoryDelegate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponent
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel

/**
 * The account screen: the signed-in user's linked accounts, contact sync and protected profile,
 * over the session's [UserRepo]. Its steps live in the files beside it as extensions and reducers.
 */
class AccountViewModel(
    initialState: AccountState,
    val applicationContext: Context,
    sessionComponentHandler: SessionComponentHandler,
    val userManager: UserManager,
    val errorMessageFactory: ErrorMessageFactory,
    val experiments: Experimentation,
) : BaseViewModel<AccountState>(initialState) {

    companion object : MavericksViewModelFactory<AccountViewModel, AccountState> by MavericksFactoryDelegate(
        AccountViewModel::class.java
    )

    /** Granted or refused contact permission: sync is turned on only when granted. */
    data class ContactPermissionResponse(val granted: Boolean) : Action

    /** Confirmed in the remove-all-contacts dialog. */
    object Logout : Action

    /** Confirmed in the protected-profile dialog: the toggle flips. */
    object DeleteAccount : Action

    object EnableSyncContacts : BannerEvent
    object DisableSyncContacts : BannerEvent
    object DisconnectWalletEvent : BannerEvent

    val userRepo: UserRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()

    val resources: Resources get() = applicationContext.resources

    init {
        execute({ loadSelfProfile() }, SelfProfileReducer(this))
        // The sync switch shows me's setting and can be used once it is known; removing all contacts is offered
        // while some are uploaded (me also brings the experiments).
        execute({ userRepo.getMe().userSettings?.syncContacts == true }) { uploaded ->
            uploaded()?.let { CanDeleteContactsReducer(it, this@AccountViewModel).invoke(ContactUploadSettingReducer(it).invoke(this)) }
                ?.copy(enableContactSyncToggle = true) ?: this
        }
        actions.onEach { action ->
            when (action) {
                is ContactPermissionResponse -> if (action.granted) {
                    setState { copy(contactSyncToggleState = true) }
                    execute({ userRepo.updateContactUploadStatus(true); Unit }) { if (it is Success) CanDeleteContactsReducer(true, this@AccountViewModel).invoke(this) else this }
                }
                Logout -> execute({ removeAllContactsRequest(this@AccountViewModel); Unit }, ConfirmRemoveAllContactsReducer(this))
                DeleteAccount -> execute({ confirmProtectedProfileToggle() }) {
                    when (it) {
                        is Success -> copy(protectedProfileToggleEnabled = it(), protectedProfileToggleLoading = false)
                        is Fail -> copy(protectedProfileToggleLoading = false)
                        else -> copy(protectedProfileToggleLoading = it is Loading)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    fun process(action: Action) = processAction(action)

    fun <T> execute(block: suspend () -> T, reducer: AccountState.(Async<T>) -> AccountState): Job =
        block.execute(reducer = reducer)

    internal fun updateState(reducer: AccountState.() -> AccountState) = setState(reducer)

    internal fun readState(block: (AccountState) -> Unit) = withState(block)
}

/** The view model's own setState, for its reducers and steps in the files beside it. */
fun AccountViewModel.setState(reducer: AccountState.() -> AccountState) = updateState(reducer)

fun AccountViewModel.withState(block: (AccountState) -> Unit) = readState(block)
