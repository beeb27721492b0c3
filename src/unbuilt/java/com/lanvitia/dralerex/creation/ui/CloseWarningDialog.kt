/*
 * Fills an AlertDialog.Builder for the close warning with a negative stay-here button that uses
 * one shared listener and a positive leave button whose listener gets the fragment. The builder
 * comes from the caller, which must call show on it afterwards.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import evnedor.LeaveClickListener
import evnedor.StayHereClickListener

internal class MeldaVexFragmentCloseWarningDialog(
    private val fragment: MeldaVexFragment,
) : (AlertDialog.Builder) -> Unit {

    private val title: CharSequence? = null
    private val message: CharSequence? = null

    override fun invoke(alertDialog: AlertDialog.Builder) {
        alertDialog.setTitle(title)

        alertDialog.setMessage(message)

        alertDialog.setNegativeButton(
            R.string.stay_here,
            StayHereClickListener
        )

        alertDialog.setPositiveButton(
            R.string.leave,
            LeaveClickListener(fragment)
        )
    }
}
