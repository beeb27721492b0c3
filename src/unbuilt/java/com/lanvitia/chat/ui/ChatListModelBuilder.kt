package com.lanvitia.chat.ui

import app.replay.ChannelState
import app.replay.ReplayChannelState as ReplayControlState
import chat.AvatarClickHandler
import app.chat.ChatCursorViewState
import app.chat.ChatMessageViewState
import chat.CursorHandler
import chat.ExtraActionHandler
import chat.ProfileClickHandler
import chat.ReplyHandler
import app.chat.RoomChatViewState
import chatmodels.ChatMessageActionModel_
import chatmodels.ChatMessageModel_
import chatmodels.DisabledChatModel_
import chatmodels.EmptyChatModel_
import epoxymodels.ChatCursorEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.lanvitia.android.data.models.local.channel.ChatMessageType
import com.lanvitia.app.R
import timeformat.formatReplayTime
import timeformat.formatTime

/**
 * Epoxy build step that turns the room chat state and channel state into list models added to the
 * controller, in chatItems order.
 */
internal class ChatListModelBuilder(
    private val controller: EpoxyController,
    private val fragment: RoomChatFragment
) : (RoomChatViewState, ChannelState) -> Unit {
    override fun invoke(state: RoomChatViewState, channelState: ChannelState) {
        // A replay shows the empty placeholder even with chat disabled; an empty live room with
        // chat disabled falls through to the disabled model instead.
        if (state.chatItems.isEmpty() && (channelState.mode.isChatEnabled() || channelState.isReplay)) {
            EmptyChatModel_()
                .id("empty")
                .emoji(
                    fragment.resources.getString(
                        if (channelState.isReplay) R.string.room_chat_replay_empty_emoji else R.string.room_chat_empty_emoji,
                    ),
                )
                .title(
                    fragment.resources.getString(
                        if (channelState.isReplay) R.string.replay_no_message else R.string.be_first_to_message,
                    ),
                )
                .subtitle(
                    fragment.resources.getString(
                        if (channelState.isReplay) R.string.replay_no_message_subtitle else R.string.be_first_sub_message,
                    ),
                )
                .addTo(controller)
        } else {
            // The disabled model is added before any messages, so it is always first. Its id
            // switches between "disabledtrue" and "disabledfalse" as the list empties or fills.
            if (!channelState.mode.isChatEnabled()) {
                DisabledChatModel_()
                    .id("disabled" + state.chatItems.isEmpty())
                    .empty(state.chatItems.isEmpty())
                    .addTo(controller)
            }
            // Index counts cursor items too, so if a cursor comes first, no message gets the
            // first-item listener. Item types not matched below add no model.
            state.chatItems.forEachIndexed { index, chatItemViewState ->
                when (chatItemViewState) {
                    is ChatMessageViewState -> {
                        // Shared TWITTER and FACEBOOK messages get the action model; all others a plain message model.
                        if (chatItemViewState.messageDetail.type == ChatMessageType.TWITTER ||
                            chatItemViewState.messageDetail.type == ChatMessageType.FACEBOOK
                        ) {
                            // A TWITTER or FACEBOOK message with shouldShowSharedMessage false
                            // adds no model at all. It does not fall back to the plain message
                            // model.
                            if (chatItemViewState.shouldShowSharedMessage) {
                                // Time is shown relative to the replay start in ReplayControlState
                                // mode, otherwise as an absolute time.
                                ChatMessageActionModel_()
                                    .id(chatItemViewState.messageDetail.id)
                                    .user(chatItemViewState.messageDetail.user)
                                    .isModerator(chatItemViewState.isModerator)
                                    .isSpeaker(chatItemViewState.isSpeaker)
                                    .type(chatItemViewState.messageDetail.type)
                                    .body(chatItemViewState.messageDetail.body)
                                    .time(
                                        when (val mode = channelState.mode) {
                                            is ReplayControlState -> formatReplayTime(
                                                chatItemViewState.messageDetail.createdAt,
                                                mode.replay.startTime,
                                            )

                                            else -> formatTime(
                                                chatItemViewState.messageDetail.createdAt,
                                                fragment.resources,
                                                true,
                                            )
                                        },
                                    )
                                    .profileClick(
                                        ProfileClickHandler(
                                            fragment,
                                            chatItemViewState.messageDetail,
                                        ),
                                    )
                                    .longPressListener(
                                        MessageLongPressHandler(
                                            fragment,
                                            chatItemViewState,
                                        ),
                                    )
                                    .popupAction { view ->
                                        fragment.showPopupMenu(
                                            view,
                                            chatItemViewState,
                                        )
                                    }
                                    .run {
                                        // Only the first item gets the extra-action listener.
                                        // Other items return the builder unchanged so the chain
                                        // still reaches addTo.
                                        if (index == 0) {
                                            extraListener(ExtraActionHandler(fragment))
                                        } else {
                                            this
                                        }
                                    }
                                    .addTo(controller)
                            }
                        } else {
                            ChatMessageModel_()
                                .id(chatItemViewState.messageDetail.id)
                                .user(chatItemViewState.messageDetail.user)
                                .isModerator(chatItemViewState.isModerator)
                                .isSpeaker(chatItemViewState.isSpeaker)
                                .body(chatItemViewState.messageDetail.body)
                                .time(
                                    when (val mode = channelState.mode) {
                                        is ReplayControlState -> formatReplayTime(
                                            chatItemViewState.messageDetail.createdAt,
                                            mode.replay.startTime,
                                        )

                                        else -> formatTime(
                                            chatItemViewState.messageDetail.createdAt,
                                            fragment.resources,
                                            true,
                                        )
                                    },
                                )
                                .avatarClick(
                                    AvatarClickHandler(
                                        fragment,
                                        chatItemViewState.messageDetail,
                                    ),
                                )
                                .tapListener(
                                    MessageTapHandler(
                                        fragment,
                                        chatItemViewState,
                                    ),
                                )
                                .run {
                                    // Same rule as the action model: only index 0 gets the reply
                                    // listener, and the rest pass through unchanged.
                                    if (index == 0) {
                                        replyListener(ReplyHandler(fragment))
                                    } else {
                                        this
                                    }
                                }
                                .addTo(controller)
                        }
                    }

                    is ChatCursorViewState -> {
                        // The "chat_cursor_" prefix keeps cursor ids apart from the "empty" and
                        // "disabled…" ids used in the same controller.
                        ChatCursorEpoxyModel()
                            .id("chat_cursor_" + chatItemViewState.cursor.id)
                            .setCallback(CursorHandler(fragment, chatItemViewState))
                            .addTo(controller)
                    }
                }
            }
        }
    }
}
