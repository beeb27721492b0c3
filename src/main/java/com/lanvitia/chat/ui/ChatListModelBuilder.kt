/*
 * Turns a chat view state plus a channel state into Epoxy models added to the given controller,
 * and is called as a plain function with both states. It emits either a single empty-state row, or
 * an optional disabled-chat row followed by one row per chat item in list order. TWITTER and
 * FACEBOOK messages become shared-message rows, other messages become plain rows, and cursor items
 * become paging cursor rows. Timestamps are formatted relative to the live start when the control
 * state is a replay state, and as ordinary times otherwise. Only the item at index 0 gets a
 * visibility listener.
 */
package com.lanvitia.chat.ui

import app.replay.ChannelState
import app.replay.ReplayChannelState as ReplayControlState
import chat.ui.listeners.RoomChatMessageClickListener
import app.chat.ChatCursorViewState
import app.chat.ChatMessageViewState
import chat.CursorHandler
import chat.ui.listeners.RoomChatSpeakerListener
import chat.ui.listeners.RoomChatMessageLongClickListener
import chat.ui.listeners.RoomChatReactionListener
import app.chat.RoomChatViewState
import app.chat.ui.ChatSharedRowModel_ as ChatMessageActionModel_
import app.chat.ui.ChatRowModel_ as ChatMessageModel_
import app.chat.ui.ChatDisabledRowModel_ as DisabledChatModel_
import app.chat.ui.ChatEmptyRowModel_ as EmptyChatModel_
import epoxymodels.ChatCursorEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.lanvitia.android.data.models.local.channel.ChatMessageType
import com.lanvitia.app.R
import timeformat.formatReplayTime
import timeformat.formatTime

internal class ChatListModelBuilder(
    private val controller: EpoxyController,
    private val fragment: RoomChatFragment
) : (RoomChatViewState, ChannelState) -> Unit {
    override fun invoke(state: RoomChatViewState, channelState: ChannelState) {
        // The empty row appears only when there are no items and chat is enabled or the channel is
        // a replay. With no items, chat disabled and no replay, the else branch runs instead: it
        // adds a full-height disabled row and the loop adds nothing.
        if (state.chatItems.isEmpty() && (channelState.roomChatEnabled || channelState.isReplay)) {
            EmptyChatModel_()
                .id("empty")
                .title(
                    fragment.resources.getString(
                        if (channelState.isReplay) R.string.room_chat_replay_empty_emoji else R.string.room_chat_empty_emoji,
                    ),
                )
                .subtitle(
                    fragment.resources.getString(
                        if (channelState.isReplay) R.string.replay_no_message else R.string.be_first_to_message,
                    ),
                )
                .description(
                    fragment.resources.getString(
                        if (channelState.isReplay) R.string.replay_no_message_subtitle else R.string.be_first_sub_message,
                    ),
                )
                .addTo(controller)
        } else {
            if (!channelState.roomChatEnabled) {
                // The id appends the boolean, giving "disabledtrue" or "disabledfalse". This makes
                // the full-height and inline versions distinct models to Epoxy rather than one
                // model that changes in place.
                DisabledChatModel_()
                    .id("disabled" + state.chatItems.isEmpty())
                    .fullHeight(state.chatItems.isEmpty())
                    .addTo(controller)
            }
            // Rows follow the order of chatItems. The index counts every item, including shared
            // messages that end up adding no row.
            state.chatItems.forEachIndexed { index, chatItemViewState ->
                when (chatItemViewState) {
                    is ChatMessageViewState -> {
                        // Shared TWITTER and FACEBOOK messages get the action model; all others a plain message model.
                        if (chatItemViewState.messageDetail.chatMessageType == ChatMessageType.TWITTER ||
                            chatItemViewState.messageDetail.chatMessageType == ChatMessageType.FACEBOOK
                        ) {
                            // A shared message with shouldShowSharedMessage false adds no row. If
                            // that message is item 0, no row in this pass gets the speaker
                            // visibility listener.
                            if (chatItemViewState.shouldShowSharedMessage) {
                                // The id is the message id, so the same message keeps its model
                                // across rebuilds. The formatted receive time goes into
                                // sourceName, and the avatar uses the long-click listener class.
                                ChatMessageActionModel_()
                                    .id(chatItemViewState.messageDetail.messageId)
                                    .user(chatItemViewState.messageDetail.user)
                                    .moderator(chatItemViewState.isModerator)
                                    .speaker(chatItemViewState.isSpeaker)
                                    .messageType(chatItemViewState.messageDetail.chatMessageType)
                                    .message(chatItemViewState.messageDetail.messageBody)
                                    .sourceName(
                                        when (val mode = channelState.controlState) {
                                            is ReplayControlState -> formatReplayTime(
                                                chatItemViewState.messageDetail.timeReceived,
                                                mode.replaySummary.liveStarted,
                                            )

                                            else -> formatTime(
                                                chatItemViewState.messageDetail.timeReceived,
                                                fragment.resources,
                                                true,
                                            )
                                        },
                                    )
                                    .avatarClickListener(
                                        RoomChatMessageLongClickListener(
                                            fragment,
                                            chatItemViewState.messageDetail,
                                        ),
                                    )
                                    .onLongClickAction(
                                        MessageLongPressHandler(
                                            fragment,
                                            chatItemViewState,
                                        ),
                                    )
                                    .onClickAction { view ->
                                        fragment.showPopupMenu(
                                            view,
                                            chatItemViewState,
                                        )
                                    }
                                    .run {
                                        // Only the first item registers RoomChatSpeakerListener
                                        // for visibility changes. Every other row returns the
                                        // unchanged builder through `this`, so the chain still
                                        // reaches addTo.
                                        if (index == 0) {
                                            onVisibilityStateChanged(RoomChatSpeakerListener(fragment))
                                        } else {
                                            this
                                        }
                                    }
                                    .addTo(controller)
                            }
                        } else {
                            // In a plain row, the message body is passed to nameSuffix and the
                            // formatted receive time to message. Taps go to MessageTapHandler, and
                            // avatar clicks go to RoomChatMessageClickListener.
                            ChatMessageModel_()
                                .id(chatItemViewState.messageDetail.messageId)
                                .user(chatItemViewState.messageDetail.user)
                                .moderator(chatItemViewState.isModerator)
                                .speaker(chatItemViewState.isSpeaker)
                                .nameSuffix(chatItemViewState.messageDetail.messageBody)
                                .message(
                                    when (val mode = channelState.controlState) {
                                        is ReplayControlState -> formatReplayTime(
                                            chatItemViewState.messageDetail.timeReceived,
                                            mode.replaySummary.liveStarted,
                                        )

                                        else -> formatTime(
                                            chatItemViewState.messageDetail.timeReceived,
                                            fragment.resources,
                                            true,
                                        )
                                    },
                                )
                                .avatarClickListener(
                                    RoomChatMessageClickListener(
                                        fragment,
                                        chatItemViewState.messageDetail,
                                    ),
                                )
                                .onClickAction(
                                    MessageTapHandler(
                                        fragment,
                                        chatItemViewState,
                                    ),
                                )
                                .run {
                                    // A plain first row registers RoomChatReactionListener instead
                                    // of the speaker listener used by shared rows.
                                    if (index == 0) {
                                        onVisibilityStateChanged(RoomChatReactionListener(fragment))
                                    } else {
                                        this
                                    }
                                }
                                .addTo(controller)
                        }
                    }

                    is ChatCursorViewState -> {
                        // The id is built from nextCursor, so each page cursor gets its own model
                        // id. CursorHandler receives the fragment and the cursor state as the
                        // row's callback.
                        ChatCursorEpoxyModel()
                            .id("chat_cursor_" + chatItemViewState.cursor.nextCursor)
                            .setCallback(CursorHandler(fragment, chatItemViewState))
                            .addTo(controller)
                    }
                }
            }
        }
    }
}
