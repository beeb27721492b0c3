/*
 * Fills in the confirmation dialog for disabling the waitlist, with Disable handled by
 * EvneBexRemoveListener and Cancel by EvneBexToggleDialogListener.
 */
package com.lanvitia.dralerex.settings.ui

import androidx.appcompat.app.AlertDialog
import clubs.settings.EvneBexRemoveListener
import clubs.settings.EvneBexToggleDialogListener
import com.lanvitia.app.R

internal class SettingsEvneBexFragmentShowDisableWaitlistConfirmationDialog1(private val f: SettingsEvneBexFragment, private val enabled: Boolean) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        // f.getString resolves through the fragment's resources, so this must run while the
        // fragment is attached, or it throws.
        builder.setTitle(f.getString(R.string.disable_the_waitlist))
        builder.setMessage(f.getString(R.string.if_you_disable_the_waitlist))
        builder.setPositiveButton(f.getString(R.string.disable), EvneBexRemoveListener(f))
        // Only Cancel's listener receives the enabled value. Choosing Disable hands just the
        // fragment to EvneBexRemoveListener.
        builder.setNegativeButton(f.getString(R.string.cancel), EvneBexToggleDialogListener(f, enabled))
    }
}
