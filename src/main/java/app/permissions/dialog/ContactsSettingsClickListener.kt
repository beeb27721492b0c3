/*
 * Dialog button listener that runs an optional callback, then opens this app's details screen in
 * system settings.
 */
package app.permissions.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

class ContactsSettingsClickListener(private val action: (() -> Unit)?, private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Runs before the attachment check, so the callback fires even when the fragment is
        // detached and no screen opens.
        action?.invoke()

        (dialog as AlertDialog).setOnDismissListener(null) // manually remove listener
        if (fragment.isAdded) {
            fragment.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", fragment.requireContext().packageName, null))
            )
        }
    }
}
