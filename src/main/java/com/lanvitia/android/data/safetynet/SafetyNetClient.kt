package com.lanvitia.android.data.safetynet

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
}
