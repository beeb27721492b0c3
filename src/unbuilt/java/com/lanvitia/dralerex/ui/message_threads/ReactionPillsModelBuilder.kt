/*
 * Adds one reaction pill model to the controller for each reaction on the state's thread target,
 * in list order. An empty list adds nothing.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.airbnb.epoxy.o_2
import com.lanvitia.dralerex.ui.viewholder.ReactionPillItemModel_
import app.threads.MessageThreadsState

class ReactionPillsModelBuilder(
    private val state: MessageThreadsState,
    private val fragment: EvneBexMessageThreadFragment
) : (o_2) -> Unit {
    override fun invoke(controller: o_2) {
        state.threadTarget.reactions.forEach {
            ReactionPillItemModel_().apply {
                // The id is built from emojiId, e.g. emojiId 7 gives "reaction_7", so two
                // reactions sharing an emojiId get equal ids.
                id("reaction_" + it.emojiId)
                emojiCount(it.count)
                emoji(it.emoji)
                userReacted(it.includedMe)
                // The click handler captures this specific reaction, while the long-click handler
                // depends only on fragment and state.
                onClick(ReactionPillClick(fragment, state, it))
                onLongClick(ReactionPillLongClick(fragment, state))
            }.also { model -> controller.add(model) }
        }
    }
}
