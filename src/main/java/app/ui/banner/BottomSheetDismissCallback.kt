/*
 * Closes the bottom sheet dialog when the sheet settles in the collapsed state while the
 * fragment's configuration is landscape.
 */
package app.ui.banner

import android.content.res.Configuration
import android.view.View
import com.lanvitia.android.core.ui.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Dismisses the [dialog] when its sheet is collapsed while in landscape.
 */
class BottomSheetDismissCallback(
  val fragment: BaseBottomSheetFragment,
  val dialog: BottomSheetDialog
) : BottomSheetBehavior.BottomSheetCallback() {

  override fun onStateChanged(bottomSheet: View, newState: Int) {
    // If the fragment has no context, the ?. chain yields null, the orientation check fails, and
    // nothing is dismissed.
    if (fragment.context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE && newState == BottomSheetBehavior.STATE_COLLAPSED) {
      dialog.dismiss()
    }
  }

  /**
   * Slide progress is not needed.
   */
  override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
