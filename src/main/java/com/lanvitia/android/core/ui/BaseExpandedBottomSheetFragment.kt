/*
 * Bottom sheet that opens at full screen height. The peek height equals the display height, the
 * sheet container is stretched to match its parent once the fragment starts, and the window goes
 * edge to edge with room for a bottom navigation bar and a black status bar.
 */
package com.lanvitia.android.core.ui

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.lanvitia.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import systembars.setEdgeToEdge

abstract class BaseExpandedBottomSheetFragment(
    contentLayoutId: Int
) : BaseBottomSheetFragment(contentLayoutId) {
    override fun getTheme(): Int = R.style.ClubhouseBottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createBottomSheetDialog(savedInstanceState)
    }

    override fun createBottomSheetDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        // Resources.getSystem gives the whole display's metrics, so a display 2400 px tall gives a
        // peek height of 2400 and the sheet opens fully.
        return super.createBottomSheetDialog(savedInstanceState)
            .apply { behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels }
    }

    override fun onStart() {
        super.onStart()
        // Without a ViewGroup parent, the height is left alone.
        val parentView = requireView().parent as? ViewGroup ?: return
        parentView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base styling in super, so these settings replace its edge-to-edge call
        // and its status bar setup.
        dialog?.window?.let { window ->
            window.setEdgeToEdge(hasBottomNav = true)
            window.statusBarColor = Color.BLACK
        }
    }
}
