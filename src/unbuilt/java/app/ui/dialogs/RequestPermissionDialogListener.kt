package app.ui.dialogs

import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.instabug.survey.ui.popup.l_2

// Type 0 runs the permission request action; any other type forwards the click to the survey popup.
class RequestPermissionDialogListener(
    private val action: Any,
    private val type: Int
) : DialogInterface.OnClickListener {
    /**
     * action must be a () -> Unit for type 0 and an l_2 otherwise; any other pairing throws
     * ClassCastException.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when(type) {
            0 -> {
                (dialog as AlertDialog).setOnDismissListener(null)
                (action as () -> Unit)()
            }
            else -> (action as l_2).q?.d()
        }
    }
}
