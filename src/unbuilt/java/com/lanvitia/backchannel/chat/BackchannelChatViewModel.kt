package com.lanvitia.backchannel.chat

import androidx.activity.m_2
import appversion.AppVersion
import backchannelcomponent.BackchannelComponent
import chatcolors.MessageColors
import chatdata.ChatMessage
import chatdata.ChatPosition
import chatdata.MessageGroup
import v9.BackchannelChatState
import v9.BlockUser
import chatstate.CloseChat
import chatstate.DismissBanner
import chatstate.LeaveChat
import chatstate.MenuClicked
import v9.Retry
import v9.SendMessage
import chatstate.ShowDescription
import chatstate.ShowMenu
import chatstate.StartRoom
import chatstate.UpdatePosition
import v9.UpdateText
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember
import components.Components
import datacomponent.DataComponent
import errors.ErrorMessageFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import roomevents.JoinRoom
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.ShowError
import viewmodelfactory.ComponentViewModelFactory
import wavecomponent.WaveComponent

class BackchannelChatViewModel(
    private val initialState: BackchannelChatState,
    private val errorMessageFactory: ErrorMessageFactory,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<BackchannelChatState>(initialState) {

    companion object : MavericksViewModelFactory<BackchannelChatViewModel, BackchannelChatState> by
        ComponentViewModelFactory(BackchannelChatViewModel::class.java)

    object ToggleWave : Action

    data class MessageFullyVisible(val messageId: Int) : Action

    data class MessageInvisible(val messageId: Int) : Action

    private val backchannelRepo =
        Components.get(sessionComponentHandler, BackchannelComponent::class.java).backchannelRepo()
    private val userRepo = Components.get(sessionComponentHandler, DataComponent::class.java).userRepo()
    private val channelRepo = Components.get(sessionComponentHandler, DataComponent::class.java).channelRepo()
    private val activeChatTracker =
        Components.get(sessionComponentHandler, BackchannelComponent::class.java).activeChatTracker()
    private val waveRepo = Components.get(sessionComponentHandler, WaveComponent::class.java).waveRepo()

    init {
        actions.onEach { action ->
            when (action) {
                is UpdateText -> setState { copy(canSend = !action.text.isBlank() && chat != null) }
                is SendMessage -> sendMessage(action)
                is MessageFullyVisible -> onMessageVisible(action.messageId)
                is MessageInvisible -> onMessageInvisible(action.messageId)
                is Retry -> retryMessage(action.localId)
                is UpdatePosition -> backchannelRepo.setPosition(initialState.chatId, action.position)
                is DismissBanner -> setState { copy(bannerDismissed = true) }
                is BlockUser -> blockUser(action.userId)
                is LeaveChat -> leaveChat()
                is StartRoom -> startRoom()
                is MenuClicked -> sendEvent(ShowMenu)
                is ToggleWave -> toggleWave()
            }
        }.launchIn(viewModelScope)

        backchannelRepo.messages(initialState.chatId).onEach { items ->
            // Only the first unread divider that is not hidden is kept, across all message groups.
            var keptUnreadDivider = false
            // Only messages that survive the filter and have a non-null id are indexed here, so
            // hidden or extra unread dividers are never found by id. A later message with the same
            // id overwrites an earlier one.
            val messagesById = LinkedHashMap<Int, ChatMessage>()
            val filteredItems = items.map { item ->
                if (item is MessageGroup) {
                    val messages = item.messages.filter { message ->
                        if (message is ChatMessage.UnreadDivider) {
                            // The flag is shared across every group in this emission, so the first
                            // visible divider in list order wins and any divider after it is
                            // dropped, even one in another group.
                            if (!message.hidden && !keptUnreadDivider) {
                                keptUnreadDivider = true
                                true
                            } else {
                                false
                            }
                        } else {
                            true
                        }
                    }
                    for (message in messages) {
                        val id = message.id
                        if (id != null) {
                            messagesById[id] = message
                        }
                    }
                    MessageGroup(messages)
                } else {
                    item
                }
            }

            setState {
                copy(items = filteredItems, messagesById = messagesById)
            }
        }.launchIn(viewModelScope)

        backchannelRepo.chat(initialState.chatId).onEach { chat ->
            setState {
                // A missing minAppVersion becomes Int.MAX_VALUE, so the comparison fails for any
                // lower app code and waving stays disabled.
                val canWave = m_2.K(chat) &&
                    m_2.A(chat)?.acceptsWaves == true &&
                    (m_2.A(chat)?.minAppVersion ?: Int.MAX_VALUE) <= AppVersion.code
                // Colors cycle through the palette by member position. With a palette of 4, the
                // member at index 5 gets palette[1]. Reordering members shifts their colors, and
                // an empty palette would make the modulo throw.
                val memberColors = chat.members.mapIndexed { index, member ->
                    member.id to MessageColors.palette[index % MessageColors.palette.size]
                }.toMap()
                // A member with no minAppVersion counts as incompatible.
                val hasCompatibleMember = chat.otherMembers.any { member ->
                    val version = member.minAppVersion
                    version != null && version <= AppVersion.code
                }
                copy(
                    chat = chat,
                    hasCompatibleMember = hasCompatibleMember,
                    canWave = canWave,
                    memberColors = memberColors
                )
            }
            // This runs on every chat emission. descriptionShown keeps the description to a single
            // event for the life of this view model, and suppressDescription skips it entirely.
            withState { state ->
                if (!state.suppressDescription && !state.descriptionShown) {
                    sendEvent(ShowDescription(chat.description))
                    setState { copy(descriptionShown = true) }
                }
            }
        }.launchIn(viewModelScope)

        backchannelRepo.chatClosed(initialState.chatId).onEach {
            sendEvent(CloseChat)
        }.launchIn(viewModelScope)

        loadChat()

        // Marks this chat as the one currently open.
        activeChatTracker.activeChatId.value = initialState.chatId

        subscribeToSentWaves()
    }

    override fun onCleared() {
        super.onCleared()

        // The active chat is cleared when this view model goes away, so the chat is no longer
        // marked as open.
        activeChatTracker.activeChatId.value = null
    }

    private fun loadChat() {
        suspend {
            backchannelRepo.loadChat(initialState.chatId)
        }.execute { response ->
            if (response is Success) {
                // A successful load resets the stored position to a default ChatPosition.
                backchannelRepo.setPosition(initialState.chatId, ChatPosition())
            }
            if (response is Fail) {
                sendEvent(ShowError(errorMessageFactory.create(response.error)))
            }
            // The state is returned unchanged, so the load result is only reported through events
            // and never stored.
            this
        }
    }

    private fun subscribeToSentWaves() {
        waveRepo.sentWaves().onEach { sentWaves ->
            setState {
                val chat = chat
                if (chat != null && m_2.K(chat)) {
                    // Only a wave sent to the first other member is kept. If no wave matches,
                    // sentWave becomes null, which makes the next toggle send rather than cancel.
                    copy(sentWave = sentWaves.firstOrNull { sentWave ->
                        val otherMemberId = if (m_2.K(chat)) chat.otherMemberIds.firstOrNull() else null
                        otherMemberId != null && sentWave.id == otherMemberId
                    })
                } else {
                    // Waves that arrive before a chat is loaded leave the state unchanged.
                    this
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun sendMessage(action: SendMessage) {
        suspend {
            backchannelRepo.sendMessage(initialState.chatId, action.text)
        }.execute { this }
    }

    private fun onMessageVisible(messageId: Int) {
        setState {
            if (messagesById[messageId] is ChatMessage.UnreadDivider) copy(unreadDividerVisible = true) else this
        }
        suspend {
            // awaitState reads the state after the pending setState above has been applied. An
            // unknown id yields null, which is neither Sending nor Failed, so markRead is still
            // called for it.
            val message = awaitState().messagesById[messageId]
            // Messages that are still being sent or failed are not marked as read.
            if (message !is ChatMessage.Sending && message !is ChatMessage.Failed) {
                backchannelRepo.markRead(initialState.chatId, messageId)
            }
        }.execute { this }
    }

    private fun onMessageInvisible(messageId: Int) {
        setState {
            if (messagesById[messageId] is ChatMessage.UnreadDivider) copy(unreadDividerVisible = false) else this
        }
    }

    private fun retryMessage(localId: String) {
        suspend {
            backchannelRepo.retry(localId)
        }.execute { this }
    }

    private fun blockUser(userId: Int) {
        suspend {
            userRepo.blockUser(userId)
        }.execute { response ->
            if (response is Success) {
                sendEvent(CloseChat)
            }
            if (response is Fail) {
                sendEvent(ShowError(errorMessageFactory.create(response.error)))
            }
            this
        }
    }

    private fun leaveChat() {
        // Leaving needs the loaded chat for its id and current member, so the action does nothing
        // before the chat arrives.
        withState { state ->
            val chat = state.chat
            if (chat != null) {
                suspend {
                    backchannelRepo.leaveChat(chat.id, chat.currentMember.id)
                }.execute { response ->
                    if (response is Success) {
                        sendEvent(CloseChat)
                    }
                    if (response is Fail) {
                        sendEvent(ShowError(errorMessageFactory.create(response.error)))
                    }
                    this
                }
            }
        }
    }

    private fun startRoom() {
        withState { state ->
            if (!state.startingRoom) {
                suspend {
                    channelRepo.createChannel(
                        CreateChannelRequest(
                            isPrivate = false,
                            isSocialMode = true,
                            chatId = initialState.chatId,
                            source = SourceLocation.BACKCHANNEL
                        )
                    )
                }.execute { response ->
                    if (response is Success) {
                        val channel = response()
                        sendEvent(JoinRoom.from(channel, SourceLocation.BACKCHANNEL, channel.joinInfo))
                    } else if (response is Fail) {
                        sendEvent(ShowError(errorMessageFactory.create(response.error)))
                    }
                    // The reducer sees Loading first, so startingRoom is true during the request.
                    // It goes back to false on both Success and Fail, which allows another
                    // attempt.
                    copy(startingRoom = response is Loading)
                }
            }
        }
    }

    private fun toggleWave() {
        withState { state ->
            val chat = state.chat
            if (chat != null) {
                val member = m_2.A(chat)
                if (member != null) {
                    // The existing sentWave decides the direction: with no wave one is sent,
                    // otherwise the wave to this member is cancelled.
                    if (state.sentWave == null) {
                        sendWave(member)
                    } else {
                        cancelWave(member.id)
                    }
                }
            }
        }
    }

    private fun sendWave(member: ChatMember) {
        suspend {
            waveRepo.sendWave(BasicUser(member.id, member.name, member.photoUrl), SourceLocation.BACKCHANNEL)
        }.execute { response ->
            if (response is Fail) {
                sendEvent(ShowError(errorMessageFactory.create(response.error)))
            }
            this
        }
    }

    private fun cancelWave(userId: Int) {
        suspend {
            waveRepo.cancelWave(userId)
        }.execute { response ->
            if (response is Fail) {
                sendEvent(ShowError(errorMessageFactory.create(response.error)))
            }
            this
        }
    }
}
