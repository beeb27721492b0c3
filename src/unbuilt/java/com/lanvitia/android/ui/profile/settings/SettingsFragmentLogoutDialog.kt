/*
 * Sets up a yes/no log-out confirmation on the given dialog builder. Yes is handled by a
 * SettingsLogoutDialogListener bound to the fragment, and no by the shared CancelDialogListener.
 */
package com.lanvitia.android.ui.profile.settings

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import app.settings.CancelDialogListener
import app.settings.SettingsLogoutDialogListener

internal class SettingsFragmentLogoutDialog(private val fragment: SettingsFragment) : (AlertDialog.Builder) -> Unit {
    override fun invoke(it: AlertDialog.Builder) {
        it.apply {
            setTitle(R.string.log_out_dialog_title)
            setMessage(R.string.log_out_dialog_body)
            setPositiveButton(R.string.yes, SettingsLogoutDialogListener(fragment))
            setNegativeButton(R.string.no, CancelDialogListener)
        }
    }
}
