/*
 * Fills an AlertDialog.Builder with the start-new-room title, message and yes/no buttons. It does
 * not create or show the dialog itself.
 */
package com.lanvitia.rooms.creation.common

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.lanvitia.app.R
import shared.app.rooms.creation.dialogs.ConfirmClickListener
import shared.app.rooms.creation.dialogs.NegativeClickListener

class StartRoomConfirmationBuilder(
    private val fragment: Fragment,
    private val onConfirm: () -> Unit
) : (AlertDialog.Builder) -> Unit {
    override operator fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(R.string.start_new_room_title)
        builder.setMessage(R.string.start_new_room_message)
        builder.setNegativeButton(R.string.no, NegativeClickListener.INSTANCE)
        // The yes button passes the fragment and onConfirm to ConfirmClickListener. The no button
        // reuses the single NegativeClickListener instance.
        builder.setPositiveButton(R.string.yes, ConfirmClickListener(fragment, onConfirm))
    }
}
