package com.lanvitia.android.util

import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import extensions.ContextPermissions

/**
 * This class is used to provide a way for anything that's listening to the phone call state.
 *
 * @property callState indicates if the user is on the phone call at the moment.
 */
internal class CallStateMonitor(
    private val application: Application
) {
    private val mutableCallState = MutableStateFlow(false)
    val callState: StateFlow<Boolean> = mutableCallState

    private val telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    private val callStateListener = CallStateListener()

    init {
        if (hasPhoneStatePermission()) {
            // Only the initial state is read here; later changes reach mutableCallState through
            // CallStateListener.
            mutableCallState.value = (telephonyManager.callState == TelephonyManager.CALL_STATE_OFFHOOK)
            @Suppress("DEPRECATION")
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
    }

    /**
     * Returns true below Android S, otherwise whether the user has the
     * [android.Manifest.permission.READ_PHONE_STATE] permission.
     */
    fun hasPhoneStatePermission(): Boolean {
        // Below Android S the code assumes the permission is not needed and returns true without
        // checking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextPermissions.hasPermission(
            application, android.Manifest.permission.READ_PHONE_STATE
        )
    }

    inner class CallStateListener : PhoneStateListener() {
        @Deprecated("Deprecated in Java")
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            // Only OFFHOOK counts as on a call, so a ringing phone reports false.
            mutableCallState.value = state == TelephonyManager.CALL_STATE_OFFHOOK
        }
    }
}
