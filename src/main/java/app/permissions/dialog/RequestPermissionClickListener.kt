/*
 * Dialog button listener that clears the dialog's dismiss listener and then runs the given action,
 * so the dismiss handler does not also fire when the dialog closes.
 */
package app.permissions.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class RequestPermissionClickListener(private val action: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        (dialog as AlertDialog).setOnDismissListener(null) // manually remove listener
        action.invoke()
    }
}
