package com.lanvitia.android.core.ui

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

// Forces the group back to the given height when the transition calls back
class ViewHeightTransition(
    private val group: ViewGroup,
    private val height: Int
) : TransitionListenerAdapter() {
    override fun onTransitionEnd(transition: Transition) {
        // The height is forced only when it differs, so no layout pass is requested when nothing
        // changed.
        if (group.height != height) {
            group.layoutParams.height = height
            group.requestLayout()
        }
    }
}
