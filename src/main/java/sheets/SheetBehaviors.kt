package sheets

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** The bottom sheet behavior of a sheet view placed in the sheet container. */
fun View.sheetBehavior(): BottomSheetBehavior<View> = BottomSheetBehavior.from(this)

/** The bottom sheet behavior of this view, or null when it has none. */
@Suppress("UNCHECKED_CAST")
fun View.sheetBehaviorOrNull(): BottomSheetBehavior<View>? =
    (layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<View>

/** Expands the sheet, or hides it (making it hideable first). */
fun BottomSheetBehavior<*>.setShown(shown: Boolean) {
    if (!shown) isHideable = true
    state = if (shown) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
}
