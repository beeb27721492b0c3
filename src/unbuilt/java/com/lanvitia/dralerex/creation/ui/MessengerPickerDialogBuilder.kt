/*
 * Configures an alert dialog that offers two ways to send an invite, each button backed by a click
 * listener bound to the fragment. The negative button's listener receives only the phone number,
 * while the positive one receives the invite text and link.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.appcompat.app.AlertDialog
import clubcreation.SmsClickListener
import clubcreation.WhatsAppClickListener
import com.lanvitia.app.R

class MessengerPickerDialogBuilder(
    private val fragment: MeldaVexFragment,
    private val phoneNumber: String,
    private val inviteText: String,
    private val inviteLink: String,
) : Function1<AlertDialog.Builder, Unit> {
    public override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(R.string.invite_via_whatsapp)
        builder.setMessage(R.string.invite_via_whatsapp_or_sms)
        builder.setNegativeButton(R.string.whatsapp, WhatsAppClickListener(fragment, phoneNumber))
        builder.setPositiveButton(R.string.sms, SmsClickListener(fragment, inviteText, inviteLink))
    }
}
