/*
 * Fills an action sheet by passing builder.action a ResetLinkActionItem bound to the same
 * fragment.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder

class ResetLinkActionSheet(
    private val fragment: InviteEvneBexFragment
) : (ActionSheetBuilder) -> Unit {
    override fun invoke(
        builder: ActionSheetBuilder
    ) {
        builder.action(ResetLinkActionItem(fragment))
    }
}
