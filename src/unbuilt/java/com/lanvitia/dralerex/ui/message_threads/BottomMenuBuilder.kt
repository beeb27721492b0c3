/*
 * Adds up to three entries to an action sheet for one message, always in the same order: an
 * optional first action, then view profile, then an optional delete. The two flags decide which
 * optional entries appear.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder

class BottomMenuBuilder(
    private val showFirstAction: Boolean,
    private val showDeleteAction: Boolean,
    private val fragment: EvneBexMessageThreadFragment,
    private val message: EvneBexChatMessage,
    private val targetId: Long
) : Function1<ActionSheetBuilder, Unit> {
    override fun invoke(builder: ActionSheetBuilder) {
        if (showFirstAction) {
            builder.action(BottomMenuFirstAction(fragment, message))
        }
        // The view-profile entry is added every time, so with both flags false the sheet has one
        // entry, and with both true it has three.
        builder.action(BottomMenuViewProfileAction(fragment, message, targetId))
        if (showDeleteAction) {
            builder.action(BottomMenuDeleteAction(fragment, message))
        }
    }
}
