/*
 * Reusable dialog button listener that cancels the dialog, whichever button was pressed.
 */
package com.lanvitia.android.ui.profile.settings

import android.content.DialogInterface

object CancelOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
