/*
 * Fills an AlertDialog.Builder with the not-invited warning, the tap-plus hint and a single got-it
 * button whose listener receives the fragment; the caller must show it.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import evnedor.GotItClickListener

internal class MeldaVexFragmentInviteWarningDialog(
    private val fragment: MeldaVexFragment,
) : (AlertDialog.Builder) -> Unit {

    override fun invoke(alertDialog: AlertDialog.Builder) {
        alertDialog.setTitle(R.string.you_have_not_invited_message)
        alertDialog.setMessage(R.string.tap_plus_to_invite_more)

        alertDialog.setPositiveButton(
            R.string.got_it,
            GotItClickListener(fragment)
        )
    }
}
