/*
 * Runs the create-chat screen: actions update the recipient search query, toggle selected users,
 * or request the chat. The recipient source's selected ids and search results are copied into
 * state, so a chat request reads the current selection from state.users. If the initial args carry
 * a user id, the chat is requested at once.
 */
package com.lanvitia.backchannel.create

import viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.backchannel.data.network.ChatRecipientsDataSource
import session.SessionComponent
import createchat.BackchannelCreateChatState
import createchat.CreateChatEvent
import backchannel.create.ui.UserSelectedEvent
import dagger.hilt.EntryPoints
import items.MemberAction
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.SessionComponentHandler
import factory.HiltMavericksViewModelFactory

class BackchannelCreateChatViewModel(
    initialState: BackchannelCreateChatState,
    sessionComponentHandler: SessionComponentHandler,
    dataSourceFactory: ChatRecipientsDataSource.Factory
) :
    BaseViewModel<BackchannelCreateChatState>(
        initialState
    ) {

    val recipients = dataSourceFactory.create(viewModelScope)

    /**
     * The repository comes from the session component, looked up through Hilt entry points.
     */
    val chatRepository = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).backchannelRepo()

    init {
        actions.onEach { action ->
            when (action) {
                is MemberAction -> recipients.updateQuery(action.item)
                is UserSelectedEvent -> {
                    // Toggle whether the user is selected
                    val selected = recipients.selectedIds
                    // Assigning a new collection built by plus or minus, rather than changing the
                    // old one, gives the selection a new value for its observers to see.
                    if (action.user in selected.value) {
                        selected.value = selected.value.minus(action.user)
                    } else {
                        selected.value = selected.value.plus(action.user)
                    }
                }
                is CreateChatEvent -> {
                    withState { state ->
                        val ids = state.users.map { it.id }
                        getOrCreateChat(
                            ids,
                            action.source
                        )
                    }
                }
                else -> {}
            }
        }.launchIn(viewModelScope)

        recipients.selectedIdsFlow.onEach {
            setState { copy(users = it) }
        }.launchIn(viewModelScope)

        recipients.getResults().onEach {
            setState { copy(recipients = it) }
        }.launchIn(viewModelScope)

        // Opened for a single user: start the chat right away
        val args = initialState.args
        // The non-null check is repeated with !! on the next line because the property is read
        // again.
        if (args?.userId != null) {
            val userId = args.userId!!
            val source = args.source

            getOrCreateChat(listOf(userId), source)
        }
    }

    private fun getOrCreateChat(userIds: List<Int>, loc: SourceLocation?) {
        // Mavericks execute stores the request's progress and result in state.chat. A null
        // location falls back to BACKCHANNEL.
        suspend {
            chatRepository.findOrCreateChat(userIds, loc ?: SourceLocation.BACKCHANNEL)
        }.execute { copy(chat = it) }
    }

    companion object :
        MavericksViewModelFactory<BackchannelCreateChatViewModel, BackchannelCreateChatState> by HiltMavericksViewModelFactory(
            BackchannelCreateChatViewModel::class.java
        )
}
