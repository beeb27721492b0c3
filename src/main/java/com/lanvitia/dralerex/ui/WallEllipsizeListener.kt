package com.lanvitia.dralerex.ui

import android.view.View
import android.widget.TextView

/**
 * Added to the description text view. On its first layout it removes itself and, unless the description is already
 * expanded or its ellipsized state is already known, reports whether the text is ellipsized to the view model.
 */
class WallEllipsizeListener(
    val state: EvneBexWallViewState,
    val wallFragment: EvneBexWallFragment,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing the listener first makes it run only once, even when the check below returns
        // early.
        view.removeOnLayoutChangeListener(this)

        val textView = (view as TextView)

        // Expanded text is not ellipsized, and a value that is already known is kept, so neither
        // case is measured.
        if (state.nonMemberDescriptionIsExpanded || state.nonMemberDescriptionIsEllipsized != null) {
            return
        }

        wallFragment.viewModel.handleSetDescriptionEllipsized(wallFragment.isDescriptionTruncated(textView))
    }
}
