package hosting

import android.app.Dialog
import androidx.annotation.IdRes
import app.ui.handlers.ChildFragmentBackListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Hosts a navigation graph inside a bottom sheet: back pops the nav host at [hostId] while it can,
 * and closes the sheet from its first screen.
 */
object DialogHosting {
    @JvmStatic
    fun setUpNavHost(fragment: BottomSheetDialogFragment, dialog: Dialog, @IdRes hostId: Int) {
        dialog.setOnKeyListener(ChildFragmentBackListener(hostId, fragment))
    }
}
