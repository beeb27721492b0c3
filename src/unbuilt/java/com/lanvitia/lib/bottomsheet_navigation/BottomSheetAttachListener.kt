/*
 * Finishes bottom-sheet setup once the anchor view has been laid out: the listener removes itself,
 * has the navigator configure the anchor's behavior, disables that behavior and shows the contents
 * under the given tag through a fragment transaction.
 */
package com.lanvitia.lib.bottomsheet_navigation

import android.view.View
import ui.bottomsheet.BottomSheetSettledCallback
import com.lanvitia.android.extensions.runTransactionSafely
import com.lanvitia.navigation.ui.BottomSheetContents
import helpers.getBottomSheetBehavior
import helpers.setBehaviorEnabled

class BottomSheetAttachListener(
    private val anchorView: View,
    private val navigator: BottomSheetNavigator,
    private val contents: BottomSheetContents,
    private val tag: String
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first makes this setup run only once, even if further layout
        // passes follow.
        v.removeOnLayoutChangeListener(this)

        val bottomSheetBehavior = getBottomSheetBehavior(anchorView)
        navigator.configureBehavior(bottomSheetBehavior, anchorView)
        bottomSheetBehavior.t(BottomSheetSettledCallback(bottomSheetBehavior, anchorView))
        setBehaviorEnabled(bottomSheetBehavior, false)
        navigator.fragmentManager.runTransactionSafely(navigator.activity) {
            showNewBottomSheet(anchorView, contents, tag, it)
        }

        val isBottomSheetExpanded = contents.bottomSheetState().isExpanded
        // Only contents that are not expanded get the anchor made fully opaque and the behavior
        // re-enabled here; expanded contents leave both as they were.
        if (!isBottomSheetExpanded) {
            anchorView.alpha = 1f
            setBehaviorEnabled(bottomSheetBehavior, true)
        }
    }
}
