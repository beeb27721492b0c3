/*
 * Handles an AssentResult by recording in AmplitudeAnalytics whether RECORD_AUDIO was granted. It
 * then runs onGranted, or else builds a d.a in the rounded alert style, applies
 * AudioPermanentlyDeniedDialog to it and calls c().
 */
package com.lanvitia.android.shared

import androidx.fragment.app.Fragment
import app.core.base.common.analyticsFor
import com.afollestad.assent.AssentResult
import com.afollestad.assent.GrantResult
import com.afollestad.assent.Permission
import com.lanvitia.analytics.AmplitudeAnalytics
import com.lanvitia.app.R
import o0.b.c.d

class AudioPermissionResultHandler(
    private val fragment: Fragment,
    private val onGranted: () -> Unit
) : (AssentResult) -> Unit {
    override fun invoke(result: AssentResult) {
        val resultGranted = result.a(Permission.RECORD_AUDIO) == GrantResult.GRANTED
        (fragment.analyticsFor() as AmplitudeAnalytics).setMicrophonePermissionsGranted(resultGranted)
        if (resultGranted) {
            onGranted()
        } else {
            val dialog = d.a(fragment.requireContext(), R.style.Clubhouse_AlertDialog_Rounded)
            AudioPermanentlyDeniedDialog(fragment)(dialog)
            dialog.c()
        }
    }
}
