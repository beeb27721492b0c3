/*
 * Configures an AlertDialog.Builder that asks for confirmation before unblocking a blocked member;
 * the class is itself a function over the builder, so the caller supplies the builder and showing
 * the dialog is left to the caller.
 */
package com.lanvitia.dralerex.members

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import com.lanvitia.pubsub.dralerex.client.EvneBexUser
import app.evnebex.BlockedUserUnblockListener

internal class UnblockMemberDialog(
    private val fragment: EvneBexMembersBlockedListFragment,
    private val user: EvneBexUser
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(alertDialog: AlertDialog.Builder) {
        alertDialog.setTitle(
            fragment.getString(
                R.string.unblock_house_member_confirmation_title,
                user.name
            )
        )
        alertDialog.setMessage(R.string.unblock_house_member_confirmation_body)
        alertDialog.setPositiveButton(
            R.string.unblock,
            BlockedUserUnblockListener(fragment, user)
        )
        // A null listener means Cancel just closes the dialog without unblocking.
        alertDialog.setNegativeButton(R.string.cancel, null)
    }
}
