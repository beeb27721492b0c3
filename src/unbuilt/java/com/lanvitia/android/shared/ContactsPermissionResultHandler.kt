/*
 * Handles an AssentResult for READ_CONTACTS. If it is granted it runs onGranted, otherwise it
 * builds a d.a in the rounded alert style, applies ContactsPermanentlyDeniedDialog and calls c().
 */
package com.lanvitia.android.shared

import androidx.fragment.app.Fragment
import com.afollestad.assent.AssentResult
import com.afollestad.assent.GrantResult
import com.afollestad.assent.Permission
import com.lanvitia.app.R
import o0.b.c.d

/**
 * The parameter order is callback then fragment, the reverse of AudioPermissionResultHandler.
 */
class ContactsPermissionResultHandler(
    private val onGranted: () -> Unit,
    private val fragment: Fragment,
) : (AssentResult) -> Unit {
    override fun invoke(result: AssentResult) {
        val resultGranted = result.a(Permission.READ_CONTACTS) == GrantResult.GRANTED
        if (resultGranted) {
            onGranted()
        } else {
            val dialog = d.a(fragment.requireContext(), R.style.Clubhouse_AlertDialog_Rounded)
            ContactsPermanentlyDeniedDialog(fragment)(dialog)
            dialog.c()
        }
    }
}
