/*
 * Sets up one action-sheet entry with the reset-confirm subtitle and a click handler that opens
 * the reset confirmation dialog.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R

class ResetLinkActionItem(
    private val fragment: InviteEvneBexFragment,
) : (Action) -> Unit {
    override fun invoke(action: Action) {
        action.subtitle = fragment.getString(R.string.share_invites_admin_link_reset_confirm)
        action.onClick = ResetLinkConfirmClick(fragment)
    }
}
