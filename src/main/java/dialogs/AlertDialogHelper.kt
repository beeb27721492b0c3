package dialogs

import androidx.appcompat.app.AlertDialog

/** Gives an alert its title and message; the replay confirmations call it with their builder's name. */
object AlertDialogHelper {
    @JvmStatic
    fun setTitleAndMessage(builder: AlertDialog.Builder, builderName: String, title: Int, message: Int) {
        builder.setTitle(title)
        builder.setMessage(message)
    }
}
