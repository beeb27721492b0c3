/*
 * Sizes a bottom sheet dialog's sheet to a given height with half the screen as its peek height.
 * It then resizes the sheet whenever the keyboard appears or goes away.
 */
package com.lanvitia.android.core.ui

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.m_2
import com.lanvitia.android.extensions.setExpanded
import com.lanvitia.android.util.setupInsetsListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.instabug.all.R

fun BaseBottomSheetFragment.setupBottomSheetHeight(height: Int) {
    // Throws IllegalStateException when there is no dialog or no sheet view.
    val sheet = checkNotNull(
        dialog?.findViewById<ViewGroup>(
            R.id.design_bottom_sheet
        )
    )
    // A display 2000 px tall gives a peek height of 1000.
    BottomSheetBehavior.from(sheet).peekHeight = (sheet.resources.displayMetrics.heightPixels * 0.5).toInt()
    sheet.layoutParams.height = height
    setupInsetsListener { hasKeyboard, keyboardSize ->
        // With the keyboard open, the sheet fills the screen height left above it
        val sheetHeight = if (hasKeyboard) {
            val metrics = DisplayMetrics()
            (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay.getMetrics(metrics)
            // A 2400 px display with a 900 px keyboard gives a 1500 px sheet.
            metrics.heightPixels - keyboardSize
        } else height
        val transition: f2.n_2 = f2.a_2()
        transition.L(m_2.V(resources))
        transition.M(0)
        transition.I(BottomSheetHeightListener(sheet, sheetHeight))
        f2.m_2.a(sheet, transition)
        if (hasKeyboard) setExpanded()
        sheet.layoutParams.height = sheetHeight
        // The new height takes effect only after a layout pass.
        sheet.requestLayout()
    }
}
