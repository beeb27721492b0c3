/*
 * Fills an AlertDialog builder for confirming the removal of a user. It sets a title that names
 * the user, a fixed body, and cancel and remove buttons.
 */
package com.lanvitia.dralerex.ui

import androidx.appcompat.app.AlertDialog
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import kotlin.jvm.functions.Function1

internal class RemoveMemberDialog(
    private val fragment: EvneBexWallFragment,
    private val user: User
) : Function1<AlertDialog.Builder, Unit> {

    override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(fragment.getString(R.string.remove_member_confirmation_title, user.name))
        builder.setMessage(R.string.remove_member_confirmation_body)

        // A null listener means Cancel only dismisses the dialog.
        builder.setNegativeButton(R.string.cancel, null)

        // Removal is triggered only from this button, through a listener that holds the fragment
        // and the user.
        builder.setPositiveButton(R.string.remove_member, MemberDialogClickListener(fragment, user))
    }
}
