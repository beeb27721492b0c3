package app.ui.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.instabug.survey.ui.popup.l_2

// Type 0 opens the app's settings page; any other type forwards the click to the survey popup.
class NotificationsPermissionDialogListener(
    private val fragment: Fragment,
    private val type: Int
) : DialogInterface.OnClickListener {
    /**
     * The dialog must be an AlertDialog, or the cast throws.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        // In the non-zero branch the fragment is cast to l_2, which throws for any other class. A
        // null q skips the call to c.
        when(type) {
            // The dismiss listener is removed before doing anything else, so that closing the
            // dialog does not trigger it.
            0 -> {
                (dialog as AlertDialog).setOnDismissListener(null)
                // The settings screen opens only while the fragment is added, because
                // requireContext would otherwise throw.
                if(fragment.isAdded) {
                    // The package URI built from the app's own package name opens this app's
                    // details page.
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts(
                            "package",
                            fragment.requireContext().packageName,
                            null
                        )
                    )
                    fragment.startActivity(intent)
                }
            }
            else -> (fragment as l_2).q?.c()
        }
    }
}
