package hosting

import android.app.Dialog
import android.view.KeyEvent
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Hosts a navigation graph inside a dialog fragment: back goes up the nav host at [hostId] while it
 * can, and dismisses the dialog from its first screen.
 */
object DialogHosting {
    @JvmStatic
    fun setUpNavHost(fragment: DialogFragment, dialog: Dialog, @IdRes hostId: Int) {
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return@setOnKeyListener false
            val host = fragment.childFragmentManager.findFragmentById(hostId) as? NavHostFragment
            if (host?.navController?.navigateUp() != true) fragment.dismiss()
            true
        }
    }
}
