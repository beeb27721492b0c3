/*
 * Fills in a supplied AlertDialog builder that asks the user to confirm removing all contacts. The
 * positive button passes the fragment to its click listener.
 */
package com.lanvitia.android.ui.profile.settings

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import kotlin.jvm.functions.Function1
import app.settings.AccountLogoutDialogListener

class RemoveAllContactsConfirmationDialog(private val fragment : AccountFragment) : Function1<AlertDialog.Builder, Unit> {
    override fun invoke(alertDialog : AlertDialog.Builder) {
        alertDialog.setMessage(R.string.remove_all_contacts_confirmation)
        alertDialog.setPositiveButton(fragment.getString(R.string.yes_im_sure), AccountLogoutDialogListener(fragment))
        // A null listener still lets the negative button close the dialog, so declining needs no
        // handler.
        alertDialog.setNegativeButton(fragment.getString(R.string.decline_remove_all_contacts), null)
    }
}
