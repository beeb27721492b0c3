/*
 * Configures a one-button alert dialog: its title and message come from string resources, and its
 * single positive button runs a GotItClickListener bound to the fragment.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.appcompat.app.AlertDialog
import clubcreation.GotItClickListener
import com.lanvitia.app.R

class InviteWarningDialogBuilder(
    private val fragment: MeldaVexFragment,
) : Function1<AlertDialog.Builder, Unit> {
    public override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(R.string.you_have_not_invited_message)
        builder.setMessage(R.string.tap_plus_to_invite_more)
        builder.setPositiveButton(R.string.got_it, GotItClickListener(fragment))
    }
}
