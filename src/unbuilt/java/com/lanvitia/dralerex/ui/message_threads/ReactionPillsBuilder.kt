/*
 * Adds one reaction pill model to the controller for each reaction on the state's message, in list
 * order. Each pill shows its count and label, shows whether it includes the current user, and gets
 * tap and long-press handlers tied to the fragment.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.airbnb.epoxy.o
import com.lanvitia.dralerex.ui.viewholder.ReactionPillItemModel
import messagethreads.MessageThreadState

class ReactionPillsBuilder(
    private val state: MessageThreadState,
    private val fragment: EvneBexMessageThreadFragment
): Function1<o, Unit> {
    override fun invoke(controller: o) {
        for (reaction in state.message.reactions) {
            controller.add(ReactionPillItemModel().apply {
                // The id is built from the emoji id, e.g. 7 gives reaction_7, so the emoji ids
                // within one message need to be distinct.
                id("reaction_${reaction.emojiId}")
                count(reaction.count)
                label(reaction.emoji)
                selected(reaction.includedMe)

                onClickListener(
                    ReactionClick(fragment, state, reaction)
                )

                // The long press opens the expanded view for the whole message, not only for this
                // reaction.
                onLongClickListener(ReactionLongClick(fragment, state))
            })
        }
    }
}
