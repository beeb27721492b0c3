/*
 * One-shot bottom-sheet callback. When the sheet settles hidden or expanded, it unregisters and
 * then restores the sheet view's alpha to 1 after 100 ms.
 */
package app.sheet

import android.view.View
import app.bottomsheet.DefaultBottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetSettleListener(
    private val behavior: BottomSheetBehavior<View>,
    private val sheetView: View,
) : DefaultBottomSheetCallback() {
    override fun onStateChanged(
        bottomSheet: View,
        newState: Int,
    ) {
        // Dragging, settling, collapsed and half-expanded states fall to else, so the callback
        // stays registered through them.
        when (newState) {
            BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_EXPANDED -> {
                behavior.removeBottomSheetCallback(this)
                sheetView.postDelayed(AlphaResetRunnable(sheetView), 100)
            }
            else -> {}
        }
    }

    /**
     * A nested class rather than an inner one, so the posted task holds only the view and not the
     * callback.
     */
    private class AlphaResetRunnable(private val view: View) : Runnable {
        override fun run() {
            view.setAlpha(1f)
        }
    }
}
