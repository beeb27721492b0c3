/*
 * Waits for the sheet to reach the expanded or hidden state. It then passes itself to C and, 100
 * ms later on the view's message queue, sets the view back to full opacity.
 */
package ui.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import sheets.BottomSheetStateCallback

class BottomSheetSettledCallback(
    private val sheetBehavior: BottomSheetBehavior<View>,
    private val sheetView: View
) : BottomSheetStateCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HIDDEN) {
            sheetBehavior.C(this)
            sheetView.postDelayed(ResetAlphaRunnable(sheetView), 100L)
        }
    }

    /**
     * Holds only the view whose alpha it resets.
     */
    class ResetAlphaRunnable(private val view: View) : Runnable {
        override fun run() {
            view.alpha = 1.0f
        }
    }
}
