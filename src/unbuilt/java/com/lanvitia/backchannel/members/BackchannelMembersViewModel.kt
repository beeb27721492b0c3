package com.lanvitia.backchannel.members

import com.lanvitia.backchannel.data.network.ChatRecipientsDataSource
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.MavericksViewModelFactory
import session.SessionComponentHandler
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import z4.UpdateQueryText
import ia.AddMember
import ia.RemoveMember
import ia.ClearError
import ia.BackchannelMembersState
import errors.ErrorMessageFactory
import fa.BackchannelComponent
import h2.getComponent
import b6.ClubhouseMavericksFactory

class BackchannelMembersViewModel(
    private val initialState: BackchannelMembersState,
    private val errorMessageFactory: ErrorMessageFactory,
    sessionComponentHandler: SessionComponentHandler,
    dataSourceFactory: ChatRecipientsDataSource.Factory,
) : BaseViewModel<BackchannelMembersState>(initialState) {

    private val dataSource = dataSourceFactory.create(viewModelScope)
    private val membersRepository =
        sessionComponentHandler.getComponent(BackchannelComponent::class.java).metaData

    init {
        actions.onEach {
            when (it) {
                is UpdateQueryText -> dataSource.updateQuery(it.query)
                is AddMember -> addMember(it.userId)
                is RemoveMember -> removeMember(it.userId)
                else -> {}
            }
        }.launchIn(viewModelScope)

        // combine emits only after both flows have emitted once, then again whenever either emits,
        // so a change in memberIds re-filters the current results. Loading and Fail results pass
        // through unfiltered.
        val combined =
            combine(dataSource.combinedResults, membersRepository.getPhotoUrl(initialState.photoUrl)) { users, chat ->
                // Hide users who are already members
                if (users is Success) Success(users().filter { it.item.id !in chat.memberIds }) else users
            }

        combined.onEach { cr ->
            setState { copy(chatRecipients = cr) }
        }.launchIn(viewModelScope)
    }

    /**
     * Reads the current state first, so an add request is dropped while isLoading is still true
     * from an earlier call.
     */
    private fun addMember(userId: Int) = withState { state ->
        if (state.isLoading) return@withState
        suspend {
            membersRepository.addMember(initialState.photoUrl, userId)
        }.execute { response ->
            if (response is Success) {
                // A successful change clears any error left by an earlier failed attempt.
                postEffect(ClearError)
            }
            if (response is Fail) {
                postEffect(ErrorMessage(errorMessageFactory.getMessage(response.error)))
            }
            // isLoading is true only while the call is in flight; Success and Fail both set it
            // back to false.
            copy(isLoading = response is Loading)
        }
    }

    private fun removeMember(userId: Int) {
        suspend {
            membersRepository.removeMember(initialState.photoUrl, userId)
        }.execute { response ->
            if (response is Success) {
                postEffect(ClearError)
            }
            if (response is Fail) {
                postEffect(ErrorMessage(errorMessageFactory.getMessage(response.error)))
            }
            copy(isLoading = response is Loading)
        }
    }

    companion object : MavericksViewModelFactory<BackchannelMembersViewModel, BackchannelMembersState> by ClubhouseMavericksFactory(
        BackchannelMembersViewModel::class.java
    )
}
