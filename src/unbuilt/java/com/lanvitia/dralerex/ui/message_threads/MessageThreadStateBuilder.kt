/*
 * Fills the controller with one wall message model per chat message in the thread state. Each
 * model's callbacks are wired to the fragment, state and message it was built from.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.airbnb.epoxy.o
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallMessageModel
import rd.formatTimestamp
import sc.MessageBoundListener
import sc.MessageThreadState

internal class MessageThreadStateBuilder(
  private val controller: o,
  private val fragment: EvneBexMessageThreadFragment,
) : Function1<MessageThreadState, Unit> {

  override fun invoke(state: MessageThreadState) {
    // Entries of other types are dropped, and a null message list adds no models.
    val messages = state.messages?.filterIsInstance<EvneBexChatMessage>()

    messages?.forEachIndexed { index, message ->
      val isLast = messages.lastIndex == index
      // The message id serves as both the model id and the messageId. Highlighting is true when
      // that id equals the state's highlighted id.
      val model = EvneBexWallMessageModel()
        .id(message.metadata.id)
        .messageId(message.metadata.id)
        .text(message.message)
        .user(message.user)
        .timestamp(
          formatTimestamp(
            message.metadata.createdAt,
            fragment.resources,
            true,
            true
          )
        )
        .reactions(message.reactions)
        .isHighlighted(state.highlightedMessageId == message.metadata.id)
        .onBound(HighlightMessageCheck(state, message, fragment))
        .boundListener(MessageBoundListener(isLast, fragment, message))
        .onViewBound(MessageViewBinder(fragment, message, state))
        .onEmojiReactionClick(EmojiReactionSelected(fragment, message))
        .onExpandedEmojiClick(ExpandedEmojiClick(fragment, state, message))
        .onEmojiCandidateClick(EmojiReactionCandidateSelected(fragment, message))
      controller.add(model)
    }
  }
}
