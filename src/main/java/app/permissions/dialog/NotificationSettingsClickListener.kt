/*
 * Dialog button listener that opens this app's details page in system settings, addressed by a
 * package: URI of the fragment's package name.
 */
package app.permissions.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

class NotificationSettingsClickListener(private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        (dialog as AlertDialog).setOnDismissListener(null) // manually remove listener
        if (fragment.isAdded) {
            fragment.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                    Uri.fromParts(
                        "package",
                        fragment.requireContext().packageName,
                        null,
                    ),
                ),
            )
        }
    }
}
