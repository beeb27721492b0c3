/*
 * Packs the contents, fragment, depth and visibility into a SheetState, passing each value through
 * unchanged and in order.
 */
package com.lanvitia.android.ui

import androidx.fragment.app.Fragment
import com.lanvitia.navigation.ui.BottomSheetContents
import state.SheetState

internal class SheetStateMapper {
    fun invoke(bottomSheetContents: BottomSheetContents, fragment: Fragment, depth: Int, isVisible: Boolean): SheetState {
        return SheetState(bottomSheetContents, fragment, depth, isVisible)
    }
}
