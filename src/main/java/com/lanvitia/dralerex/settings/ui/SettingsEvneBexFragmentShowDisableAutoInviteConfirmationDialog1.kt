/*
 * Fills in the confirmation dialog for disabling auto invites: Disable goes to
 * EvneBexResetListener with the fragment, and Cancel goes to EvneBexCheckDialogListener with the
 * fragment and enabled.
 */
package com.lanvitia.dralerex.settings.ui

import androidx.appcompat.app.AlertDialog
import clubs.settings.EvneBexCheckDialogListener
import clubs.settings.EvneBexResetListener
import com.lanvitia.app.R

internal class SettingsEvneBexFragmentShowDisableAutoInviteConfirmationDialog1(private val f: SettingsEvneBexFragment, private val enabled: Boolean) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(f.getString(R.string.disable_auto_invites_confirmation_title))
        builder.setMessage(f.getString(R.string.disable_auto_invites_confirmation_message))
        builder.setPositiveButton(f.getString(R.string.disable), EvneBexResetListener(f))
        // Both buttons get listeners, so Cancel runs code too rather than only dismissing.
        builder.setNegativeButton(f.getString(R.string.cancel), EvneBexCheckDialogListener(f, enabled))
    }
}
