package com.lanvitia.email.util

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.dialogs.PositiveInputClickListener
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.DialogEditTextBinding

/** Asks for an email address to verify and hands what was typed to [onEmail]. */
fun Fragment.showEmailDialog(onEmail: (String) -> Unit) {
    val dialogBinding = DialogEditTextBinding.inflate(layoutInflater)
    AlertDialog.Builder(requireContext())
        .setTitle(R.string.email_verify_prompt_title)
        .setView(dialogBinding.root)
        .setMessage(R.string.email_verify_prompt_body)
        .setPositiveButton(R.string.verify, PositiveInputClickListener(onEmail, dialogBinding))
        .setNegativeButton(R.string.cancel, null)
        .show()
}
