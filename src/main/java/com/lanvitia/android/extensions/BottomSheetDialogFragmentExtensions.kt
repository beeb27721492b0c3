/*
 * Finds the bottom sheet view inside the dialog and runs a callback with its BottomSheetBehavior
 * on every global layout pass, removing that listener when the view lifecycle is destroyed.
 * setExpanded uses this to keep the sheet expanded.
 */
package com.lanvitia.android.extensions

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.instabug.all.R

fun BottomSheetDialogFragment.observeBottomSheetLayout(action: (BottomSheetBehavior<View>) -> Unit) {
    // If there is no dialog yet, or it has no sheet view, nothing is registered.
    dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let { view ->
        val lifecycleOwner = viewLifecycleOwner
        val listener  = object : ViewTreeObserver.OnGlobalLayoutListener  {
            override fun onGlobalLayout() {
                val behaviour = BottomSheetBehavior.from(view)
                // The action runs on every layout pass, not once, so any state it sets is
                // reapplied after each relayout.
                action(behaviour)
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Detaches the layout listener once the view is destroyed
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
            }
        )
    }
}
fun BottomSheetDialogFragment.setExpanded() {
    observeBottomSheetLayout { bottomSheetBehavior ->
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

/** Runs [action] once on the dialog's sheet behavior; does nothing if the dialog is not a sheet. */
fun BottomSheetDialogFragment.withBottomSheetBehavior(action: BottomSheetBehavior<*>.() -> Unit) {
    (dialog as? BottomSheetDialog)?.behavior?.action()
}
