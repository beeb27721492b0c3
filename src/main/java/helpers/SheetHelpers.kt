package helpers

import com.google.android.material.bottomsheet.BottomSheetBehavior

fun BottomSheetBehavior<*>.updateHideable(hideable: Boolean) {
    isHideable = hideable
}
