/*
 * Configures a leave-confirmation alert dialog: the negative button closes it through the shared
 * DismissDialogListener, and the positive button runs a LeaveClickListener bound to the fragment.
 */
package com.lanvitia.dralerex.creation.ui

import androidx.appcompat.app.AlertDialog
import clubcreation.DismissDialogListener
import clubcreation.LeaveClickListener
import com.lanvitia.app.R

class CloseWarningDialogBuilder(
    private val fragment: MeldaVexFragment,
) : Function1<AlertDialog.Builder, Unit> {
    private val title: CharSequence? = null

    private val message: CharSequence? = null

    /**
     * Title and message come from the two fields above, and both buttons take their labels from
     * string resources.
     */
    public override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setNegativeButton(R.string.stay_here, DismissDialogListener)
        builder.setPositiveButton(R.string.leave, LeaveClickListener(fragment))
    }
}
