package com.lanvitia.email.util

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import banners.showBanner
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.DialogEditTextBinding

/** Asks for an email address to add (add_email); [onEmail] gets what was typed. */
fun Fragment.showAddEmailDialog(onEmail: (String) -> Unit) {
    val dialogBinding = DialogEditTextBinding.inflate(layoutInflater)
    AlertDialog.Builder(requireContext())
        .setTitle(R.string.email_verify_prompt_title)
        .setView(dialogBinding.root)
        .setMessage(R.string.email_verify_prompt_body)
        .setPositiveButton(R.string.verify) { _, _ -> onEmail(dialogBinding.editText.text.toString()) }
        .setNegativeButton(R.string.cancel, null)
        .show()
}

/** Tells the user that a link to verify [email] is on its way. */
fun Fragment.showEmailVerifiedMessage(email: String) {
    showBanner { message(getString(R.string.email_verify_success_body, email)) }
}
