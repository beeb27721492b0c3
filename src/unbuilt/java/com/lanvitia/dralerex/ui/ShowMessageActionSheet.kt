/*
 * Opens an action sheet for a message on the wall fragment. The three permission flags and
 * evneBexId pass through unchanged to the sheet builder.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.ui.actionsheet.actionSheet
import kotlin.jvm.functions.Function0

internal class ShowMessageActionSheet(
    private val fragment: EvneBexWallFragment,
    private val canReport: Boolean,
    private val canRemoveMember: Boolean,
    private val canDelete: Boolean,
    private val message: EvneBexChatMessage,
    private val evneBexId: Long
) : Function0<Unit> {

    override fun invoke() {
        // The builder decides which rows appear; this class only forwards the flags to it.
        actionSheet(
            fragment,
            MessageActionSheet(canReport, canRemoveMember, canDelete, fragment, message, evneBexId)
        )
    }
}
