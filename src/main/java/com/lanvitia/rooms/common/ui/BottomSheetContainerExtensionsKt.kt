/*
 * Extension functions on BaseBottomSheetFragment that set up the sheet's nested navigation and
 * size its dialog view. setStartDestination inflates a navigation graph, replaces its start
 * destination and installs it on the NavHostFragment at R.id.host. setupBottomSheetHeight finds
 * the dialog's bottom sheet view, so it must run after the dialog exists, then registers an IME
 * callback that animates each later height change.
 */
package com.lanvitia.rooms.common.ui

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.navigation.fragment.NavHostFragment
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.lanvitia.android.core.ui.BaseBottomSheetFragment
import com.lanvitia.android.extensions.setExpanded as expandBottomSheet
import com.lanvitia.android.util.doOnImeChange
import com.lanvitia.app.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

public fun BaseBottomSheetFragment.setStartDestination(@IdRes navGraphId: Int, @IdRes startDestination: Int) {
    // The cast throws if no fragment with id host is attached to childFragmentManager or it is not
    // a NavHostFragment.
    val hostFragment = childFragmentManager.findFragmentById(R.id.host) as NavHostFragment
    val navController = hostFragment.navController
    val navGraph = navController.navInflater.inflate(navGraphId)
    // The start destination is changed on the inflated graph before setGraph, so navigation opens
    // there instead of at the graph's declared start.
    navGraph.setStartDestination(startDestination)
    navController.setGraph(navGraph, null)
}

/**
 * Sets the bottom sheet height to [finalHeight] and, while the keyboard is shown,
 * resizes the sheet to the screen height left above the keyboard.
 */
public fun BaseBottomSheetFragment.setupBottomSheetHeight(finalHeight: Int) {
    // checkNotNull throws IllegalStateException when dialog is null or has no such view.
    val bottomSheet = checkNotNull(dialog?.findViewById<ViewGroup>(com.instabug.all.R.id.design_bottom_sheet))
    // Half the display height in pixels, e.g. 2400 gives 1200.0, used below as the peek height.
    val keyboardHeight = bottomSheet.resources.displayMetrics.heightPixels * 0.5
    BottomSheetBehavior.from(bottomSheet).apply {
        peekHeight = keyboardHeight.toInt()
    }
    bottomSheet.layoutParams.height = finalHeight
    doOnImeChange { hasIme, imeHeight ->
        // With the keyboard shown, the sheet fills the screen height above it
        val bottomSheetFinalHeight = if (hasIme) {
            // Window height minus keyboard height, e.g. 2400 - 900 = 1500 px.
            DisplayMetrics().also {
                val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(it)
            }.heightPixels - imeHeight
        } else {
            finalHeight
        }
        val transition = AutoTransition()
        transition.apply {
            duration = this@setupBottomSheetHeight.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            // Zero is AutoTransition's together ordering, so its child transitions run at the same
            // time instead of one after another.
            ordering = 0
            addListener(BottomSheetHeightTransitionListener(bottomSheet, bottomSheetFinalHeight))
        }
        // This must come before the height change below so the change is captured and animated.
        TransitionManager.beginDelayedTransition(bottomSheet, transition)
        if (hasIme) {
            expandBottomSheet()
        }
        bottomSheet.layoutParams.height = bottomSheetFinalHeight
        bottomSheet.requestLayout()
    }
}
