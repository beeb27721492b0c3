/*
 * Opens the direct-payment dialog for the profiled user, bundling that user with a null second
 * argument as the dialog's arguments.
 */
package com.lanvitia.android.ui.profile

import navargs.toBundle
import com.lanvitia.android.ui.payments.SendDirectPaymentArgs
import com.lanvitia.app.R
import id.NavigationUtils
import app.di2.ProfileState2

internal class SendPaymentHandler(
    private val fragment: ProfileFragment
) : (ProfileState2) -> Unit {
    override fun invoke(it: ProfileState2) {
        // With no userProfile in the state, nothing happens, so a tap before the profile loads is
        // ignored.
        val user = it.userProfile ?: return
        NavigationUtils.navigate(
            fragment,
            R.id.sendDirectPaymentDialog,
            SendDirectPaymentArgs(user, null).toBundle()
        )
    }
}
