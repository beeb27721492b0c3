package com.lanvitia.email.util

import androidx.fragment.app.Fragment
import banners.showBanner
import com.lanvitia.app.R

/** Asks for an email address to add (add_email): the same dialog as [showEmailDialog]. */
fun Fragment.showAddEmailDialog(onEmail: (String) -> Unit) = showEmailDialog(onEmail)

/** Tells the user that a link to verify [email] is on its way. */
fun Fragment.showEmailVerifiedMessage(email: String) {
    showBanner { message(getString(R.string.email_verify_success_body, email)) }
}
