/*
 * Configures an AlertDialog.Builder for the not-started exit warning, pairing a wait button with
 * an end-room button. Like the moderator variant, it only sets builder fields. Creating and
 * showing the dialog is left to the invoker, and only the positive listener receives the fragment.
 */
package com.lanvitia.android.ui.channels

import androidx.appcompat.app.AlertDialog
import app.channel.listeners.DialogCancelSingletonListener
import app.channel.listeners.LeaveChannelConfirmListener
import com.lanvitia.app.R

class OnlySpeakerLeavingConfirmation(

    private val fragment: ChannelFragment

) : (AlertDialog.Builder) -> Unit {

    override fun invoke(builder: AlertDialog.Builder) {

        builder.setTitle(R.string.exit_warning_not_started)

        builder.setMessage(R.string.exit_warning_not_started_explanation)

        builder.setNegativeButton(

            R.string.exit_warning_wait,

            DialogCancelSingletonListener.instance

        )

        builder.setPositiveButton(

            R.string.end_room,

            LeaveChannelConfirmListener(fragment)

        )

    }

}
