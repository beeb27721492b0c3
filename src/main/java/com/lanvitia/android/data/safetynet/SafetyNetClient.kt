package com.lanvitia.android.data.safetynet

import com.google.android.gms.recaptcha.RecaptchaActionType

/**
 * Stand-in for the device attestation that the signed-out sign-in calls begin with: the
 * attestation service can't be had here, so start() only marks the session begun and no token is
 * fetched; the sign-in requests go without one.
 */
class SafetyNetClient {
    var isStarted = false
        private set

    fun start() {
        isStarted = true
    }

    /** No reCAPTCHA service here: requests that carry a token go without one. */
    suspend fun getRecaptchaToken(action: RecaptchaActionType): String? = null
}
