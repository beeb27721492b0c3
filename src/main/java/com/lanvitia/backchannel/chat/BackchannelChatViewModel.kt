/*
 * Runs one backchannel chat screen. It turns user actions into repository calls and copies the
 * repository's flows for the chat, its message segments, its removal and the user's sent waves
 * into screen state. The init block launches every collector in viewModelScope, then fetches the
 * chat and marks it as the open one. Async calls run as suspend blocks through execute. Their
 * reducers mostly leave state as it is and report results as one-shot events: close, navigate or
 * show an error. The visibility actions rely on messageIdToMessageMap, which the segments
 * collector rebuilds on each emission.
 */
package com.lanvitia.backchannel.chat

import appversion.AppVersion
import ca.ChatMessageItem as ChatMessage
import com.lanvitia.backchannel.chat.style.MessageColor
import com.lanvitia.backchannel.data.models.local.DeliveryStatus
import segments.ChatMessageRange
import segments.MessagesSegment as MessageGroup
import v9.BackchannelChatState
import v9.BlockUser
import v9.SimpleEventA as CloseChat
import v9.SimpleEventB as DismissBanner
import v9.SimpleEventC as LeaveChat
import v9.SimpleEventE as MenuClicked
import v9.Retry
import v9.SendMessage
import v9.SimpleEventD as ShowMenu
import app.backchannel.action.StartRoom
import v9.LoadMessages
import v9.UpdateText
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.user.UserInStatus
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.request.CreateChannelRequest
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatMember
import com.lanvitia.pubsub.user.backchannel.models.remote.ChatType
import dagger.hilt.EntryPoints
import session.SessionComponent
import errors.ErrorMessageFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.navigation.NavigateToChannel
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BaseViewModel
import viewmodel.ShowErrorEvent as ShowError
import factory.MavericksFactoryDelegate

/**
 * initialState.chatId is used for every repository call and flow, so an instance serves exactly
 * one chat for its whole life.
 */
class BackchannelChatViewModel(
    private val initialState: BackchannelChatState,
    private val errorMessageFactory: ErrorMessageFactory,
    sessionComponentHandler: SessionComponentHandler
) : BaseViewModel<BackchannelChatState>(initialState) {

    /**
     * The companion acts as the Mavericks factory and hands creation of this class to
     * MavericksFactoryDelegate.
     */
    companion object : MavericksViewModelFactory<BackchannelChatViewModel, BackchannelChatState> by
        MavericksFactoryDelegate(BackchannelChatViewModel::class.java)

    /**
     * Sends a wave to the other member, or cancels it if state already holds a sentWave for them.
     */
    object ToggleWave : Action

    /**
     * messageId is looked up in messageIdToMessageMap, so it only has an effect for messages that
     * had a non-null id in the last segment emission.
     */
    data class MessageFullyVisible(val messageId: Int) : Action

    data class MessageInvisible(val messageId: Int) : Action

    /**
     * Each repository is taken from the session component's entry point once, when the view model
     * is built.
     */
    private val backchannelRepo =
        EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).backchannelRepo()
    private val userRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()
    private val channelRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).channelRepo()
    /**
     * The same object as backchannelRepo, named for its activeChatId role.
     */
    private val activeChatTracker = backchannelRepo
    private val waveRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).waveRepo()

    init {
        // A blank body such as "  " disables sending, and so does a body typed before chat has
        // loaded.
        actions.onEach { action ->
            when (action) {
                is UpdateText -> setState { copy(sendEnabled = !action.messageBody.isBlank() && chat != null) }
                is SendMessage -> sendMessage(action)
                is MessageFullyVisible -> onMessageVisible(action.messageId)
                is MessageInvisible -> onMessageInvisible(action.messageId)
                is Retry -> retryMessage(action.storeId)
                is LoadMessages -> backchannelRepo.fetchChatMessages(initialState.chatId, action.range)
                is DismissBanner -> setState { copy(bannerDismissed = true) }
                is BlockUser -> blockUser(action.userId)
                is LeaveChat -> leaveChat()
                is StartRoom -> startRoom()
                is MenuClicked -> sendEvent(ShowMenu)
                is ToggleWave -> toggleWave()
            }
        }.launchIn(viewModelScope)

        backchannelRepo.chatSegments(initialState.chatId).onEach { items ->
            // Only the first missed-wave message is kept, across all message groups.
            var keptUnreadDivider = false
            // Later messages with an id already in the map overwrite earlier ones.
            val messagesById = LinkedHashMap<Int, ChatMessage>()
            // Items that are not message groups pass through untouched. Each group is rebuilt from
            // its filtered messages.
            val filteredItems = items.map { item ->
                if (item is MessageGroup) {
                    val messages = item.items.filter { message ->
                        if (message is ChatMessage.MissedWave) {
                            if (!keptUnreadDivider) {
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
                        val id = message.messageId
                        // Messages without an id stay in the group but can't be reached through
                        // the visibility actions.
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
                copy(chatSegments = filteredItems, messageIdToMessageMap = messagesById)
            }
        }.launchIn(viewModelScope)

        backchannelRepo.chat(initialState.chatId).onEach { chat ->
            setState {
                // Waving needs a one-on-one chat whose first other member accepts waves and whose
                // minAppVersion parses as an Int no greater than AppVersion.code. A missing or
                // non-numeric version falls back to Int.MAX_VALUE, which turns waving off. For
                // example, "120" with code 130 allows it.
                val canWave = chat.type == ChatType.ONE_ON_ONE &&
                    chat.otherMembers.firstOrNull()?.acceptsWaves == true &&
                    (chat.otherMembers.firstOrNull()?.minAppVersion?.toIntOrNull() ?: Int.MAX_VALUE) <= AppVersion.code
                // Colors repeat by member position. With three MessageColor entries, the fourth
                // member gets the first color again.
                val memberColors = chat.members.mapIndexed { index, member ->
                    member.id to MessageColor.entries[index % MessageColor.entries.size]
                }.toMap()
                // Unlike canWave, any other member with a parseable, low-enough version enables
                // rooms, whatever the chat type.
                val hasCompatibleMember = chat.otherMembers.any { member ->
                    val version = member.minAppVersion?.toIntOrNull()
                    version != null && version <= AppVersion.code
                }
                copy(
                    chat = chat,
                    startRoomEnabled = hasCompatibleMember,
                    areWaveButtonsEnabled = canWave,
                    colors = memberColors
                )
            }
        }.launchIn(viewModelScope)

        // Removal of this chat closes the screen.
        backchannelRepo.chatRemoved(initialState.chatId).onEach {
            sendEvent(CloseChat)
        }.launchIn(viewModelScope)

        // The fetch starts only after all the collectors above have been launched.
        loadChat()

        // Marks this chat as the one currently open.
        activeChatTracker.activeChatId.value = initialState.chatId

        // Subscribed last, after the chat flow's collector is in place.
        subscribeToSentWaves()
    }

    override fun onCleared() {
        super.onCleared()

        // The active chat is cleared when this view model goes away, unless another chat has
        // since been marked as open.
        if (activeChatTracker.activeChatId.value == initialState.chatId) {
            activeChatTracker.activeChatId.value = null
        }
    }

    /**
     * Fetches the chat, and on success asks for the first page with a default ChatMessageRange. A
     * failure becomes an error event. Each outcome, Loading included, leaves state unchanged.
     */
    private fun loadChat() {
        suspend {
            backchannelRepo.fetchChat(initialState.chatId)
        }.execute { response ->
            if (response is Success) {
                backchannelRepo.fetchChatMessages(initialState.chatId, ChatMessageRange())
            }
            if (response is Fail) {
                sendEvent(ShowError(errorMessageFactory.create(response.error)))
            }
            this
        }
    }

    /**
     * Keeps the sent wave whose id matches the first other member of a one-on-one chat, or null if
     * none matches. If chat is still null or not one-on-one, state stays as it is, so waves
     * emitted before the chat loads are only picked up on the next emission.
     */
    private fun subscribeToSentWaves() {
        waveRepo.sentWaves.onEach { sentWaves ->
            setState {
                val chat = chat
                if (chat != null && chat.type == ChatType.ONE_ON_ONE) {
                    copy(sentWave = sentWaves.firstOrNull { sentWave ->
                        val otherMemberId = if (chat.type == ChatType.ONE_ON_ONE) chat.otherMembers.firstOrNull()?.id else null
                        otherMemberId != null && sentWave.id == otherMemberId
                    })
                } else {
                    this
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The reducer ignores the result, so a failed send raises no error event here.
     */
    private fun sendMessage(action: SendMessage) {
        suspend {
            backchannelRepo.sendTextMessage(initialState.chatId, action.messageBody)
        }.execute { this }
    }

    /**
     * The flag is set only for MissedWave messages. The last-seen update then runs asynchronously.
     */
    private fun onMessageVisible(messageId: Int) {
        setState {
            if (messageIdToMessageMap[messageId] is ChatMessage.MissedWave) copy(missedWaveMessageVisible = true) else this
        }
        suspend {
            // awaitState reads state after the setState above has been processed.
            val message = awaitState().messageIdToMessageMap[messageId]
            // Messages that are still being sent or failed are not marked as read.
            if ((message as? ChatMessage.Text)?.status.let { it != DeliveryStatus.SENDING && it != DeliveryStatus.ERRORED }) {
                backchannelRepo.updateLastMessageSeen(initialState.chatId, messageId)
            }
        }.execute { this }
    }

    /**
     * Only a MissedWave message clears the flag. Other ids leave state unchanged.
     */
    private fun onMessageInvisible(messageId: Int) {
        setState {
            if (messageIdToMessageMap[messageId] is ChatMessage.MissedWave) copy(missedWaveMessageVisible = false) else this
        }
    }

    /**
     * Retries by the locally stored id rather than the server message id.
     */
    private fun retryMessage(localId: String) {
        suspend {
            backchannelRepo.retrySendMessage(localId)
        }.execute { this }
    }

    /**
     * A successful block closes the chat. A failure shows an error.
     */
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

    /**
     * Does nothing until chat has loaded. It then removes the current user from that chat and
     * closes on success.
     */
    private fun leaveChat() {
        withState { state ->
            val chat = state.chat
            if (chat != null) {
                suspend {
                    backchannelRepo.removeChatMember(chat.id, chat.currentUserId)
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

    /**
     * roomLoading stops a second create request while one is in flight.
     */
    private fun startRoom() {
        withState { state ->
            if (!state.roomLoading) {
                suspend {
                    channelRepo.createChannel(
                        CreateChannelRequest(
                            isPrivate = false,
                            isSocialMode = true,
                            chatId = initialState.chatId,
                        )
                    )
                }.execute { response ->
                    if (response is Success) {
                        // response() unwraps the created channel to build the navigation event.
                        val channel = response()
                        sendEvent(NavigateToChannel.fromChannel(channel, SourceLocation.BACKCHANNEL))
                    } else if (response is Fail) {
                        sendEvent(ShowError(errorMessageFactory.create(response.error)))
                    }
                    // For example, Loading sets roomLoading to true, and both Success and Fail set
                    // it back to false.
                    copy(roomLoading = response is Loading)
                }
            }
        }
    }

    /**
     * Only a one-on-one chat yields a member. Otherwise the action is ignored.
     */
    private fun toggleWave() {
        withState { state ->
            val chat = state.chat
            if (chat != null) {
                val member = chat.otherMembers.firstOrNull().takeIf { chat.type == ChatType.ONE_ON_ONE }
                if (member != null) {
                    if (state.sentWave == null) {
                        sendWave(member)
                    } else {
                        cancelWave(member.id)
                    }
                }
            }
        }
    }

    /**
     * The member's id, name and photo URL are sent with the wave. State isn't changed here,
     * because sentWave changes only through the sentWaves collector.
     */
    private fun sendWave(member: ChatMember) {
        suspend {
            waveRepo.sendWave(UserInStatus(member.id, member.name, photoUrl = member.photoUrl), SourceLocation.BACKCHANNEL)
        }.execute { response ->
            if (response is Fail) {
                sendEvent(ShowError(errorMessageFactory.create(response.error)))
            }
            this
        }
    }

    /**
     * Only failures are reported. State is left unchanged.
     */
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
