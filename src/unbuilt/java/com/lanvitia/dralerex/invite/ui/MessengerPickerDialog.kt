/*
 * Configures an alert dialog that offers to send an invite by WhatsApp or by SMS. WhatsApp sits on
 * the negative button with its own text, while SMS sits on the positive button and receives the
 * phone number and SMS text; both listeners hold the fragment so they can act from it.
 */
package com.lanvitia.dralerex.invite.ui

import androidx.appcompat.app.AlertDialog
import invite.TopicClickListener
import invite.WhatsAppClickListener

internal class MessengerPickerDialog(
    private val fragment: InviteEvneBexFragment,
    private val whatsAppText: String,
    private val phoneNumber: String,
    private val smsText: String
) : Function1<AlertDialog.Builder, Unit> {
    override fun invoke(alertDialog: AlertDialog.Builder) {
        alertDialog.setTitle(com.lanvitia.app.R.string.invite_via_whatsapp)
        alertDialog.setMessage(com.lanvitia.app.R.string.invite_via_whatsapp_or_sms)
        alertDialog.setNegativeButton(
            com.lanvitia.app.R.string.whatsapp,
            WhatsAppClickListener(fragment, whatsAppText)
        )
        alertDialog.setPositiveButton(
            com.lanvitia.app.R.string.sms,
            TopicClickListener(fragment, phoneNumber, smsText)
        )
    }
}
