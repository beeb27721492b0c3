/*
 * Configures the given d.a with the contacts permission title and explanation, and a
 * go_to_settings positive button whose listener is a ContactsSettingsClickListener for the
 * fragment.
 */
package com.lanvitia.android.shared

import androidx.fragment.app.Fragment
import app.core.base.permissions.ContactsSettingsClickListener
import com.lanvitia.app.R
import o0.b.c.d

class ContactsPermanentlyDeniedDialog(private val fragment: Fragment) : (d.a) -> Unit {
    override fun invoke(dialog: d.a) {
        dialog.setTitle(R.string.contacts_permission_prompt_title)
        dialog.setMessage(R.string.contacts_permission_prompt_explanation)
        dialog.setPositiveButton(R.string.go_to_settings, ContactsSettingsClickListener(fragment))
    }
}
