/*
 * Fills in an AlertDialog builder with a fixed title, a message supplied by the caller, and
 * confirm and maybe-later buttons. Confirming passes the fragment to its listener, and declining
 * uses the shared DISMISS listener.
 */
package com.lanvitia.android.ui.profile.settings

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import kotlin.jvm.functions.Function1
import app.settings.AccountDeleteDialogListener
import app.settings.DismissOrCancelDialogListener

class ToggleProtectedProfileConfirmationDialog(private val message : CharSequence, private val fragment : AccountFragment) :
    Function1<AlertDialog.Builder, Unit> {
    /**
     * This only configures the builder, so the caller must still create and show the dialog.
     */
    override fun invoke(builder : AlertDialog.Builder) {
        builder.setTitle(R.string.are_you_sure)
        builder.setMessage(message)
        builder.setPositiveButton(R.string.confirm, AccountDeleteDialogListener(fragment))
        builder.setNegativeButton(R.string.maybe_later, DismissOrCancelDialogListener.DISMISS)
    }
}
