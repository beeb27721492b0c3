/*
 * Acts on a protected-profile toggle change: with enabled true and value false it calls
 * disableProtectedProfile; every other combination only shows a confirmation toast.
 */
package com.lanvitia.android.ui.profile.settings

import com.lanvitia.app.R

internal suspend fun AccountViewModel.onProtectedProfileToggled(
    value: Boolean,
    enabled: Boolean
) {
    if (enabled) {
        if (value) {
            sendEvent(
                AccountViewModel.ShowToast(
                    applicationContext.getString(
                        R.string.protected_profile_confirmation_off
                    )
                )
            )
        } else {
            disableProtectedProfile()
        }
    } else {
        sendEvent(AccountViewModel.ShowToast(applicationContext.getString(R.string.protected_profile_confirmation_on)))
    }
}
