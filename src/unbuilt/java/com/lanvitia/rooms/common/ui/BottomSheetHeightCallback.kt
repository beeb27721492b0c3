/*
 * Resizes a bottom sheet's container to follow the keyboard and animates the change. It is invoked
 * with the keyboard's open state and height. It picks a target height, starts a delayed
 * AutoTransition on the container, and only then sets the new layout height so that the transition
 * animates from the old size to the new one.
 */
package com.lanvitia.rooms.common.ui

import android.content.Context.WINDOW_SERVICE
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.lanvitia.android.core.ui.BaseBottomSheetFragment
import shared.app.core.extensions.onKeyboardOpened
import shared.app.core.extensions.shortAnimTime
import shared.app.rooms.common.ui.SheetHeightTransitionListener

class BottomSheetHeightCallback(
    private val fragment: BaseBottomSheetFragment,
    private val defaultHeight: Int,
    private val container: ViewGroup
) : (Boolean, Int) -> Unit {
    override operator fun invoke(isOpen: Boolean, height: Int) {
        val newHeight = if (isOpen) {
            val context = fragment.requireContext()
            val dm = DisplayMetrics()
            val windowManager =
                context.getSystemService(WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(dm)

            // The target is the display height minus the keyboard height. For example, a 2000 px
            // display with an 800 px keyboard gives 1200 px.
            dm.heightPixels - height
        } else {
            defaultHeight
        }

        val transitionSet: Transition = AutoTransition().also {
            it.setDuration(fragment.resources.shortAnimTime())
            it.setOrdering(TransitionSet.ORDERING_TOGETHER)
        }.addListener(SheetHeightTransitionListener(container, newHeight))
        // This must come before the height change, because the transition records the current
        // layout at this point and animates to whatever layout follows.
        TransitionManager.beginDelayedTransition(container, transitionSet)

        if (isOpen) {
            onKeyboardOpened(fragment)
        }

        // The new height only takes effect on the next layout pass, which requestLayout schedules.
        container.layoutParams.height = newHeight
        container.requestLayout()
    }
}
