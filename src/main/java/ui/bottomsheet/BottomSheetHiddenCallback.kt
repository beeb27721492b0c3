/*
 * Acts only when the watched sheet becomes hidden. It puts the view back to full opacity, passes
 * true to updateHideable and unregisters itself. Then, if a listener was given, it registers that
 * listener on the same behavior.
 */
package ui.bottomsheet

import android.view.View
import com.lanvitia.lib.bottomsheet_navigation.BottomSheetNavigator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import helpers.updateHideable
import callbacks.BottomSheetCallbackAdapter

class BottomSheetHiddenCallback(
    private val sheetView: View,
    private val sheetBehavior: BottomSheetBehavior<View>,
    private val hiddenListener: BottomSheetNavigator.HideOnHiddenCallback?
) : BottomSheetCallbackAdapter() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            sheetView.alpha = 1.0f
            sheetBehavior.updateHideable(true)
            // Removing itself first means this callback runs at most once per registration.
            sheetBehavior.removeBottomSheetCallback(this)
            hiddenListener?.also { sheetBehavior.addBottomSheetCallback(it) }
        }
    }
}
