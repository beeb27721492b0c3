/*
 * Fills an AlertDialog.Builder with a choice between WhatsApp and SMS invites. The negative
 * WhatsApp button gets only the invite link, while the positive SMS button gets the phone number
 * and body, either of which may be null.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.appcompat.app.AlertDialog
import com.lanvitia.app.R
import evnedor.SmsClickListener
import evnedor.WhatsAppClickListener

internal class MeldaVexFragmentMessengerPickerDialog(
    private val fragment: MeldaVexFragment,
    private val inviteLink: String,
    private val phoneNumber: String?,
    private val smsBody: String?,
) : (AlertDialog.Builder) -> Unit {

    override fun invoke(alertDialog: AlertDialog.Builder) {
        alertDialog.setTitle(R.string.invite_via_whatsapp)
        alertDialog.setMessage(R.string.invite_via_whatsapp_or_sms)

        alertDialog.setNegativeButton(
            R.string.whatsapp,
            WhatsAppClickListener(fragment, inviteLink)
        )

        alertDialog.setPositiveButton(
            R.string.sms,
            SmsClickListener(fragment, phoneNumber, smsBody)
        )
    }
}
