/*
 * Fills in an AlertDialog builder asking the user to confirm disconnecting a wallet. The
 * disconnect button passes the fragment to its listener, and cancel uses a shared dismiss listener
 * instance.
 */
package com.lanvitia.android.ui.profile.settings

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import kotlin.jvm.functions.Function1
import app.settings.AccountDeactivateConfirmListener
import app.settings.DismissDialogListener

class WalletDisconnectDialog(private val fragment : AccountFragment) :
    Function1<AlertDialog.Builder, Unit> {
    override fun invoke(builder : AlertDialog.Builder) {
        builder.setTitle(R.string.disconnect_wallet_title)
        builder.setMessage(R.string.disconnect_wallet_text)
        builder.setPositiveButton(R.string.disconnect, AccountDeactivateConfirmListener(fragment))
        // The cancel label comes from the platform's android.R resources, not the app's R.
        builder.setNegativeButton(android.R.string.cancel, DismissDialogListener.INSTANCE)
    }
}
