/*
 * Bottom-sheet dialog fragment that hosts the backchannel. It returns a dedicated theme and
 * attaches a key listener to the dialog. Once the view exists, it clears the window dim and hands
 * the fragment to setUpBackchannel.
 */
package com.lanvitia.backchannel.container

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.lanvitia.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.app.backchannel.input.BackchannelKeyListener
import common.app.backchannel.setUpBackchannel
import common.app.core.windows.configureWindow
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BackchannelContainerFragment : Hilt_BackchannelContainerFragment(R.layout.fragment_backchannel_container) {

    override fun getTheme(): Int {
        return R.style.ClubhouseBottomSheetDialog_NoDragging_BackchannelContainer
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(BackchannelKeyListener(this))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog and its window are nullable, so window setup is skipped when either is
        // absent, while setUpBackchannel still runs.
        dialog?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.configureWindow()
        }
        setUpBackchannel(this)
    }

    /**
     * Overridden as a no-op, so invalidation does nothing here.
     */
    override fun invalidate() {
        // Do Nothing
    }
}
