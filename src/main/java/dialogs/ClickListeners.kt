package dialogs

import android.content.DialogInterface

/**
 * Shared dialog button listeners.
 */
object ClickListeners {
    /** A "no" button: closes the dialog and does nothing else. */
    @JvmField
    val negative = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
}
