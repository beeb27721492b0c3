/*
 * When called, opens an action sheet on the fragment. It hands the two flags, the message and the
 * target id to a BottomMenuBuilder, which fills in the entries.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.ui.actionsheet.actionSheet

class BottomMenuSheet(
    private val fragment: EvneBexMessageThreadFragment,
    private val showFirstAction: Boolean,
    private val showDeleteAction: Boolean,
    private val message: EvneBexChatMessage,
    private val targetId: Long
): Function0<Unit> {
    override fun invoke() {
        // A new builder is made for each opening, but it always receives the values captured when
        // this object was built.
        fragment.actionSheet(BottomMenuBuilder(showFirstAction, showDeleteAction, fragment, message, targetId))
    }
}
