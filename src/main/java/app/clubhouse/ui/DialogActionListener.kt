/*
 * Handles button clicks for two dialogs, chosen by kind. With kind 0, an update dialog opens a
 * URL. With any other kind, a contacts-permission dialog runs a callback and opens the app's
 * system settings page.
 */
package app.clubhouse.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import id.NavigationUtils

/**
 * target and extra have no fixed type; their meaning depends on kind, and a value of the wrong
 * type makes the casts throw.
 */
class DialogActionListener(target: Any?, extra: Any?, kind: Int) : DialogInterface.OnClickListener {
    private val target: Any?
    private val extra: Any?
    private val kind: Int
    override fun onClick(di: DialogInterface?, which: Int) {
        // 0: update dialog; otherwise: contacts permission permanently denied dialog
        when (kind) {
            // Here target must be an Activity and extra the URL string, which may be null.
            0 -> NavigationUtils.openUrl(target as Activity, extra as String?)
            else -> {
                (target as (() -> Unit)?)?.invoke()
                (di as AlertDialog).setOnDismissListener(null)
                // The dismiss listener is removed before leaving, and the settings page opens only
                // while the fragment is added, since requireContext needs an attached fragment.
                if ((extra as Fragment).isAdded) {
                    extra.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", extra.requireContext().packageName, null))
                    )
                }
            }
        }
    }

    init {
        this.target = target
        this.extra = extra
        this.kind = kind
    }
}
