package com.lanvitia.rooms.common.ui

import android.view.View
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter

/**
 * Leaves the sheet at [height] once its resize animation ends, or is cancelled.
 */
class BottomSheetHeightTransitionListener(private val bottomSheet: View, private val height: Int) : TransitionListenerAdapter() {
    override fun onTransitionEnd(transition: Transition) = settle()

    override fun onTransitionCancel(transition: Transition) = settle()

    private fun settle() {
        bottomSheet.layoutParams.height = height
        bottomSheet.requestLayout()
    }
}
