package com.lanvitia.android.shared

import androidx.fragment.app.Fragment
import com.afollestad.assent.Permission
import com.afollestad.assent.rationale.RationaleHandler
import com.lanvitia.app.R

/**
 * Used when an audio rationale is requested and provides a message.
 */
class AudioRationaleHandler(private val fragment: Fragment) : (RationaleHandler) -> Unit {
    /**
     * Supplies the explanation shown to the user before RECORD_AUDIO is requested again.
     */
    override fun invoke(handler: RationaleHandler) {
        handler.b[Permission.RECORD_AUDIO] = fragment.getString(R.string.microphone_permission_prompt_explanation)
    }
}
