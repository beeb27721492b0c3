/*
 * Backs the room chat screen as a Mavericks view model. User actions arrive on the actions flow
 * and go to handlers that send, delete or page messages, block users, or track input and
 * scrolling. For each call-action state the room's router emits, it rebuilds the chat item list
 * from the room chat repository's messages and the user cache, adds per-viewer flags to each
 * message, and requests the first page. Send, delete, block and load run through execute, whose
 * Loading, Success and Fail results drive state fields and one-off banner or error events. A
 * channel component must exist when it is constructed.
 */
package com.lanvitia.chat.ui

import android.content.Context
import util.channelViewModelOf
import l4.LiveChannelState as HostedChannelViewState
import l4.LiveChannelState as LiveChannelViewState
import app.chat.model.ChatMessageDetail as ChatMessage
import app.chat.model.ChatMessageCursor as ChatBanner
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.android.data.models.local.channel.ChatMessageType
import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.shared.Experiment
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import action.ChannelCallAction as ChannelState
import session.SessionComponent as UserScopeComponent
import errors.ErrorMessageFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import following.FollowingStatus
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.chat.ChatCursorViewState as BannerItem
import app.chat.ChatMessageViewState as ChatMessageItem
import app.action2.BaseChannelViewModel as ChannelViewModel
import app.chat.RoomChatViewState
import session.SessionComponentHandler
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import factory.HiltMavericksViewModelFactory

class RoomChatViewModel(
    initialState: RoomChatViewState,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory,
    private val userRepo: UserRepo,
    var userManager: UserManager,
    private val applicationContext: Context
) : BaseViewModel<RoomChatViewState>(initialState) {
    private val sessionComponent = sessionComponentHandler.component as UserScopeComponent
    /**
     * This is read once, at construction. If the channel component flow holds no value yet,
     * construction fails with IllegalArgumentException, so this view model can only be created
     * while a room session is active.
     */
    private val roomSession = sessionComponent.channelComponentHandler().componentFlow.value ?: throw IllegalArgumentException("Required value was null.")
    private val roomChatRepo = roomSession.roomChatRepo

    private val experiments = sessionComponent.experimentation()

    /**
     * Holds the combine collector for the current ChannelState so that the next emission can
     * cancel it before starting a new one.
     */
    private var chatItemsJob: Job? = null

    /**
     * Looked up again on every access and never cached. Handlers wrap it in requireNotNull inside
     * their suspend blocks, so a missing channel view model becomes a Fail result through execute.
     */
    private val channelViewModel: ChannelViewModel<*>?
        get() = channelViewModelOf(sessionComponent)

    init {
        // The collector handles actions one at a time, in the order they arrive. Handlers that
        // start execute return at once, so their results may land after later actions have been
        // handled.
        actions.onEach { event ->
            when (event) {
                is SendMessage -> handleSendMessage(event.message)
                is DeleteMessage -> handleDeleteMessage(event.messageId)
                is ChatInput -> handleChatInput(event.message)
                is RoomChatItemsScrolled -> {
                    setState {
                        copy(
                            lastItemVisible = event.lastItemVisible
                        )
                    }
                    if (event.lastItemVisible) {
                        // Seeing the last item counts as having seen the newest messages, so the
                        // repository's new-messages flag is cleared. Scrolling away does not set
                        // it back.
                        roomChatRepo.hasNewMessages.value = false
                    }
                }
                is BlockUser -> handleBlockUser(event.user)
                is LoadMessages -> loadMessages(event.nextCursor)
            }
        }.launchIn(viewModelScope)

        // Only ChannelState emissions are handled. Other router states are ignored and leave the
        // current chat collector running.
        roomSession.channelRouter.state
            .filterIsInstance<ChannelState>()
            .onEach { lcs ->
                val userCache = userRepo.userCache
                // Chat items are rebuilt whenever the messages, the following statuses or the
                // cached user ids change. Each ChannelState emission replaces the previous
                // collectors in viewModelScope.
                chatItemsJob?.cancel()
                chatItemsJob = combine(
                    roomChatRepo.chats,
                    userCache.statusMap,
                    userCache.idSet
                ) { entries, followingStatuses, cachedUserIds ->
                    val channelViewState = lcs.controlModel.stateFlow.first()
                    setState {
                        copy(
                            chatItems = entries.map { entry ->
                                when (entry) {
                                    is ChatMessage -> {
                                        // HostedChannelViewState and LiveChannelViewState are
                                        // aliases of the same imported type, so this cast and the
                                        // is-check below succeed or fail together.
                                        val liveChannel = channelViewState as? LiveChannelViewState
                                        val isModerator =
                                            liveChannel != null && liveChannel.users.isSelfModerator()
                                        val isHost = if (channelViewState is HostedChannelViewState) {
                                            channelViewState.creator?.id == userManager.currentUserId()
                                        } else {
                                            false
                                        }
                                        // This is null when the channel state is not of the live
                                        // type or the author is not in its user list. The
                                        // arguments below treat null differently from false.
                                        val authorIsModerator = liveChannel?.users?.users?.find { it.id == entry.user.id }?.isModerator
                                        val authorIsSpeaker = liveChannel?.users?.speakers?.any { it.id == entry.user.id }
                                        val channelUrl = liveChannel?.channel?.url
                                        val isSelf = userManager.currentUserId() == entry.user.id
                                        val type = entry.chatMessageType
                                        // Shared posts from these networks are only shown behind the experiment
                                        val showShare =
                                            (type == ChatMessageType.TWITTER || type == ChatMessageType.FACEBOOK) &&
                                                experiments.isEnabled(Experiment.TwitterSharesInRoomChat)
                                        // The fourth flag is true only when the viewer is a
                                        // moderator and the author is listed but is not a
                                        // moderator; an author missing from the list gives null,
                                        // so the flag is false. The fifth is true for a moderator
                                        // viewing someone else's message. The seventh is true for
                                        // a moderator, the creator or the author. Follow status
                                        // falls back to FollowingStatus.Default.
                                        ChatMessageItem(
                                            entry,
                                            followingStatuses.getOrDefault(entry.user.id, FollowingStatus.Default),
                                            cachedUserIds.contains(entry.user.id),
                                            isModerator && authorIsModerator == false,
                                            isModerator && !isSelf,
                                            isSelf,
                                            isModerator || isHost || isSelf,
                                            authorIsSpeaker == true,
                                            authorIsModerator == true,
                                            showShare,
                                            channelUrl,
                                            channelId
                                        )
                                    }
                                    is ChatBanner -> BannerItem(entry)
                                }
                            }
                        )
                    }
                }.launchIn(viewModelScope)

                // A null cursor requests the first page. This runs on every ChannelState emission
                // but is skipped while an earlier null request is still marked as ongoing.
                loadMessages(null)

                /* waits for the room's user events (userIdUpdates) and RoomChatViewState.userInChannel:
                lcs.viewModel.userEvents().userIdUpdates().onEach { userId ->
                    val userInChannel =
                        lcs.viewModel.awaitState().users()
                            .findUser(userId)

                    setState {
                        copy(userInChannel = userInChannel)
                    }
                }.launchIn(viewModelScope)
                */
            }.launchIn(viewModelScope)
    }

    private fun handleSendMessage(message: String) {
        suspend {
            // The channel id is read from the channel view model at send time, not from this view
            // model's state.
            val channelState = requireNotNull(channelViewModel).stateFlow.first()
            roomChatRepo.sendMessage(channelState.channelId, message)
        }.execute { state ->
            if (state is Fail) {
                sendEvent(
                    ErrorMessage(
                        applicationContext.resources.getString(
                            R.string.send_message_error
                        )
                    )
                )
            } else if (state is Success) {
                sendEvent(ClearChatInput)
            }
            // sendLoading is true only while Loading. hasInput becomes false on Success, together
            // with ClearChatInput, and true on Loading or Fail.
            copy(
                sendLoading = state is Loading,
                hasInput = state !is Success
            )
        }
    }

    private fun handleDeleteMessage(messageId: String) {
        suspend {
            val channelState = requireNotNull(channelViewModel).stateFlow.first()
            roomChatRepo.deleteMessage(channelState.channelId, messageId)
        }.execute {
            // Deletion changes no state here, and only a failure is reported, with text built from
            // the error. The list changes only if the repository's chats flow emits.
            if (it is Fail) {
                sendEvent(
                    ErrorMessage(
                        errorMessageFactory.create(it.error)
                    )
                )
            }

            this
        }
    }

    private fun handleChatInput(message: String) {
        setState {
            copy(
                hasInput = message.trim().isNotEmpty()
            )
        }
    }

    private fun handleBlockUser(user: User) {
        // A user without an id makes requireNotNull throw inside the block. Execute turns that
        // into Fail, which sends an error message.
        suspend { userRepo.blockUser(requireNotNull(user.id)) }.execute {
            if (it is Success) sendEvent(ShowBlockSuccess(user))
            if (it is Fail) {
                sendEvent(
                    ErrorMessage(
                        errorMessageFactory.create(it.error)
                    )
                )
            }

            this
        }
    }

    // A cursor that is already being loaded is not requested again.
    private fun loadMessages(nextCursor: String?) {
        withState { state ->
            if (!state.ongoingCursorRequests.contains(nextCursor)) {
                setState {
                    copy(ongoingCursorRequests = ongoingCursorRequests + nextCursor)
                }
                suspend {
                    val channelState = requireNotNull(channelViewModel).stateFlow.first()
                    roomChatRepo.getMessages(
                        channelState.channelId,
                        nextCursor,
                        channelState is HostedChannelViewState
                    )
                }.execute { result ->
                    copy(
                        ongoingCursorRequests = if (result.complete) {
                            // Mavericks treats both Success and Fail as complete, so a failed
                            // cursor is released and can be requested again. While Loading, the
                            // cursor stays marked.
                            ongoingCursorRequests - nextCursor
                        } else {
                            ongoingCursorRequests
                        }
                    )
                }
            }
        }
    }

    data class SendMessage(val message: String) : Action
    data class DeleteMessage(val messageId: String) : Action
    data class ChatInput(val message: String) : Action
    data class RoomChatItemsScrolled(val lastItemVisible: Boolean) : Action
    data class BlockUser(val user: User) : Action
    /**
     * Paging actions always carry a cursor. The null first-page request comes only from the
     * ChannelState collector.
     */
    data class LoadMessages(val nextCursor: String) : Action

    /**
     * Sent once after each successful send. It carries no data.
     */
    object ClearChatInput : BannerEvent
    data class ShowBlockSuccess(val user: User) : BannerEvent

    /**
     * Delegates Mavericks view model creation for this class to HiltMavericksViewModelFactory.
     */
    companion object :
        MavericksViewModelFactory<RoomChatViewModel, RoomChatViewState> by HiltMavericksViewModelFactory(
            RoomChatViewModel::class.java
        )
}
