/*
 * Bottom-sheet callback that acts only when the sheet reaches STATE_HIDDEN. It then restores the
 * sheet view's alpha to 1, unregisters itself from the behavior, and passes the navigator callback
 * to behavior.t when one was given.
 */
package app.sheet

import android.view.View
import app.bottomsheet.DefaultBottomSheetCallback
import com.lanvitia.android.ui.navigation.BottomSheetNavigator
import com.facebook.imageutils.AppHelpers
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetHiddenListener(
    private val sheetView: View,
    private val behavior: BottomSheetBehavior<View>,
    private val navigatorCallback: BottomSheetNavigator.HideOnCollapseCallback?,
) : DefaultBottomSheetCallback() {
    override fun onStateChanged(
        bottomSheet: View,
        newState: Int,
    ) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            sheetView.setAlpha(1f)
            AppHelpers.Z0(behavior, true)
            // Removing itself makes this a one-shot handler, so later hides will not repeat these
            // steps.
            behavior.removeBottomSheetCallback(this)
            navigatorCallback?.let { behavior.t(it) }
        }
    }
}
