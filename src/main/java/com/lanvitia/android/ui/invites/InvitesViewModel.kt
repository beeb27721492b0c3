package com.lanvitia.android.ui.invites

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.repos.InviteRepo
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import invites.InvitesViewState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

/** Invite friends to the app: the phone's contacts the server suggests, each invited with one tap (invite_to_app). */
class InvitesViewModel(
    initialState: InvitesViewState,
    private val inviteRepo: InviteRepo,
    private val errorMessageFactory: ErrorMessageFactory,
) : BaseViewModel<InvitesViewState>(initialState) {

    /** Invites [phoneNumber], sent under the contact's [name]. */
    data class SendInviteAction(val phoneNumber: String, val name: String?) : Action

    init {
        suspend { inviteRepo.getSuggestedInvites() }.execute { result ->
            when (result) {
                is Success -> copy(loading = false, suggestions = result(),
                    invited = invited + result().filter { it.isInvited }.map { it.contact.phoneNumber })
                is Fail -> copy(loading = false, suggestions = emptyList())
                else -> copy(loading = true)
            }
        }
        actions.onEach { action ->
            if (action is SendInviteAction) viewModelScope.launch {
                try {
                    inviteRepo.inviteToApp(action.phoneNumber, action.name)
                    setState { copy(invited = invited + action.phoneNumber) }
                } catch (e: Exception) {
                    sendEvent(ErrorMessage(errorMessageFactory.create(e)))
                }
            }
        }.launchIn(viewModelScope)
    }

    companion object : MavericksViewModelFactory<InvitesViewModel, InvitesViewState> by HiltMavericksViewModelFactory<InvitesViewModel, InvitesViewState>(InvitesViewModel::class.java)
}
