/*
 * Configures the given d.a with the microphone permission title and explanation, and a
 * go_to_settings positive button backed by a SettingsClickListener for the fragment.
 */
package com.lanvitia.android.shared

import androidx.fragment.app.Fragment
import app.core.base.permissions.SettingsClickListener
import com.lanvitia.app.R
import o0.b.c.d

class AudioPermanentlyDeniedDialog(private val fragment: Fragment) : (d.a) -> Unit {
    override fun invoke(dialog: d.a) {
        dialog.setTitle(R.string.microphone_permission_prompt_title)
        dialog.setMessage(R.string.microphone_permission_prompt_explanation)
        dialog.setPositiveButton(R.string.go_to_settings, SettingsClickListener(fragment))
    }
}
