/*
 * Fills in the leave confirmation dialog: the title is formatted with clubName, and Leave passes
 * the fragment to EvneBexLeaveListener.
 */
package com.lanvitia.dralerex.settings.ui

import androidx.appcompat.app.AlertDialog
import clubs.settings.EvneBexLeaveListener
import com.lanvitia.app.R

internal class SettingsEvneBexFragmentShowLeaveWarning1(private val f: SettingsEvneBexFragment, private val clubName: String) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(f.getString(R.string.leave_house_confirmation_title, clubName))
        builder.setMessage(f.getString(R.string.leave_house_confirmation_message_short))
        builder.setPositiveButton(f.getString(R.string.leave), EvneBexLeaveListener(f))
        // Cancel has no listener, so it only dismisses the dialog.
        builder.setNegativeButton(f.getString(R.string.cancel), null)
    }
}
