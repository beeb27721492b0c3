/*
 * Fills an action sheet for a club leader with an optional rules entry and a leave entry. Leaving
 * does not happen at once. Instead it opens a confirmation dialog whose leave button is handled by
 * ClubDialogDismissListener and whose cancel button is handled by LeaderCancelListener.
 */
package com.lanvitia.android.ui.clubs

import androidx.appcompat.app.AlertDialog
import app.club.ui.ClubDialogDismissListener
import club.LeaderCancelListener
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.ui.actionsheet.ActionSheetBuilder
import com.lanvitia.app.R

class LeaderActionSheet(
    private val admin: ClubWithAdmin,
    private val fragment: ClubFragment
) : (ActionSheetBuilder) -> Unit {
    override fun invoke(builder: ActionSheetBuilder) {
        // The rules entry is only offered when the club has rules
        if (!admin.rules.isNullOrEmpty()) {
            builder.action { title = fragment.getString(R.string.view_rules); onClick = { ClubFragment.showHalfClubRules(fragment, admin) } }
        }
        // The leave entry is added on every call, after any rules entry. Its dialog is built from
        // requireContext only when the entry is clicked, so the fragment must still be attached to
        // a context at that moment or the call throws.
        builder.action {
            title = fragment.getString(R.string.leave_club); onClick = {
            val dialogBuilder = AlertDialog.Builder(fragment.requireContext())
            dialogBuilder.apply {
                setTitle(R.string.leave_the_club)
                setMessage(R.string.leave_club_message_member)
                setPositiveButton(R.string.leave, ClubDialogDismissListener(fragment))
                setNegativeButton(R.string.never_mind, LeaderCancelListener)
            }
            dialogBuilder.show()
        }
        }
    }
}
