/*
 * Builds the message action sheet by adding rows in a fixed order. Each row is configured by its
 * own action class, and most rows are gated by the permission flags given at construction.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder
import kotlin.jvm.functions.Function1

internal class MessageActionSheet(
    private val canReport: Boolean,
    private val canRemoveMember: Boolean,
    private val canDelete: Boolean,
    private val fragment: EvneBexWallFragment,
    private val message: EvneBexChatMessage,
    private val evneBexId: Long
) : Function1<ActionSheetBuilder, Unit> {

    override fun invoke(builder: ActionSheetBuilder) {
        if (canReport) builder.addAction(ReportToAdminsAction(fragment, message))
        // View profile is added unconditionally, so the sheet always has at least one row even
        // when every flag is false.
        builder.addAction(ViewProfileAction(fragment, message, evneBexId))
        if (canRemoveMember) builder.addAction(RemoveMemberAction(fragment, message))
        if (canDelete) builder.addAction(DeleteMessageAction(fragment, message))
    }
}
