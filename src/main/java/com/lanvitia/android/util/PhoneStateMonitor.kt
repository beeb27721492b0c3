package com.lanvitia.android.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the device is in a phone call (callState), as the telephony service reports it to
 * [phoneStateListener] once ActiveChannelCoordinator registers it. Calls can be followed only on a
 * device with telephony whose user granted the phone-state permission (isCallSupported).
 */
class PhoneStateMonitor(context: Context) {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    val isCallSupported: Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) &&
            context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

    val callState = MutableStateFlow(false)

    @Suppress("DEPRECATION")
    val phoneStateListener = object : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            callState.value = state != TelephonyManager.CALL_STATE_IDLE
        }
    }
}
