/*
 * Scrolls the thread list so the highlighted message sits a third of the way down the view. It
 * reads the current models from the list's adapter and keeps only the wall messages. It then picks
 * the one with the highlighted id and asks the layout manager to scroll to its position.
 */
package com.lanvitia.dralerex.ui.message_threads

import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallMessage
import messagethreads.MessageThreadState

class MaybeShowHighlightedMessage(
    private val fragment: EvneBexMessageThreadFragment
) : Function1<MessageThreadState, Unit> {
    override fun invoke(state: MessageThreadState) {
        // Returns when the highlight is already consumed or no id is set. This method does not
        // mark the highlight as consumed, so it scrolls again on every state that passes this
        // check.
        if (state.highlightConsumed || state.highlightedMessageId == null) return
        val recyclerView = fragment.binding.recyclerView

        // This cast, and the layout manager cast below, throw if the list uses any other adapter
        // or layout manager type.
        val controller = recyclerView.adapter as EpoxyControllerAdapter

        val models = controller.copyOfModels

        // Only wall message models are searched. If there are none, the method returns without
        // scrolling.
        val player = models.filterIsInstance<EvneBexWallMessage>()

        // Falls back to the first wall message when the highlighted one is not in the list
        val message = player.find { it.messageId == state.highlightedMessageId } ?: player.firstOrNull() ?: return

        val position = controller.getModelPosition(message)
        // A negative position means the model was not found, and the scroll is skipped.
        if (position >= 0) {
            val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
            // Example: in a list 1200 px tall, the item's top is placed 400 px below the top of
            // the list.
            layoutManager.scrollToPositionWithOffset(position, recyclerView.height / 3)
        }
    }
}
