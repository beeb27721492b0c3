/*
 * Drives a chat's member screen. Incoming actions become search-query updates or add and remove
 * calls on a repository taken from the session component. Search results are joined with the
 * chat's flow so that people already in the chat drop out of the results. Repository calls go
 * through execute, which tracks loading and posts either ClearError or an ErrorMessage. Every
 * collector is started in viewModelScope when the view model is built.
 */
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
import items.MemberAction as UpdateQueryText
import app.chat.members.AddMember
import app.chat.members.RemoveMember
import app.chat.members.EmptyMembersAction as ClearError
import app.chat.members.MembersViewState as BackchannelMembersState
import errors.ErrorMessageFactory
import dagger.hilt.EntryPoints
import session.SessionComponent as BackchannelComponent
import factory.HiltMavericksViewModelFactory as ClubhouseMavericksFactory

class BackchannelMembersViewModel(
    private val initialState: BackchannelMembersState,
    private val errorMessageFactory: ErrorMessageFactory,
    sessionComponentHandler: SessionComponentHandler,
    dataSourceFactory: ChatRecipientsDataSource.Factory,
) : BaseViewModel<BackchannelMembersState>(initialState) {

    /**
     * The data source is created with viewModelScope, so its work is tied to this view model's
     * lifetime.
     */
    private val dataSource = dataSourceFactory.create(viewModelScope)
    /**
     * Looked up through Hilt EntryPoints on sessionComponentHandler, not passed into the
     * constructor.
     */
    private val membersRepository =
        EntryPoints.get(sessionComponentHandler, BackchannelComponent::class.java).backchannelRepo()

    init {
        // Any action that matches none of the three branches is ignored.
        actions.onEach {
            when (it) {
                is UpdateQueryText -> dataSource.updateQuery(it.item)
                is AddMember -> addMember(it.userId)
                is RemoveMember -> removeMember(it.userId)
                else -> {}
            }
        }.launchIn(viewModelScope)

        // Only Success results are filtered, while Loading and Fail pass through unchanged. For
        // example, users 1, 2 and 3 with memberIds {2} give 1 and 3. combine emits nothing until
        // both flows have emitted once.
        val combined =
            combine(dataSource.getResults(), membersRepository.chat(initialState.chatId)) { users, chat ->
                // Hide users who are already members
                if (users is Success) Success(users().filter { it.user.id !in chat.memberIds }) else users
            }

        combined.onEach { cr ->
            setState { copy(results = cr) }
        }.launchIn(viewModelScope)

        // The members list of the members screen
        membersRepository.chat(initialState.chatId).onEach { chat ->
            setState { copy(members = chat.members) }
        }.launchIn(viewModelScope)
    }

    /**
     * Reads the current state first, so an add request is dropped while loading is still true
     * from an earlier call.
     */
    private fun addMember(userId: Int) = withState { state ->
        if (state.loading) return@withState
        suspend {
            membersRepository.addChatMember(initialState.chatId, userId)
        }.execute { response ->
            if (response is Success) {
                postEvent(ClearError)
            }
            if (response is Fail) {
                // The failure becomes a readable message through errorMessageFactory and is sent
                // as an event, not stored in state.
                postEvent(ErrorMessage(errorMessageFactory.getMessage(response.error)))
            }
            // loading is true only while the call is in flight; Success and Fail both set it
            // back to false.
            copy(loading = response is Loading)
        }
    }

    private fun removeMember(userId: Int) {
        // There is no loading check here, so a remove can start while another call is still
        // running.
        suspend {
            membersRepository.removeChatMember(initialState.chatId, userId)
        }.execute { response ->
            if (response is Success) {
                postEvent(ClearError)
            }
            if (response is Fail) {
                postEvent(ErrorMessage(errorMessageFactory.getMessage(response.error)))
            }
            copy(loading = response is Loading)
        }
    }

    /**
     * Supplies the factory that Mavericks uses to create this view model, passing the work to
     * ClubhouseMavericksFactory for this class.
     */
    companion object : MavericksViewModelFactory<BackchannelMembersViewModel, BackchannelMembersState> by ClubhouseMavericksFactory(
        BackchannelMembersViewModel::class.java
    )
}
