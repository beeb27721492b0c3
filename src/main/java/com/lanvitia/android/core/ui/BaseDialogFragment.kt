/*
 * Dialog fragment base that puts its dialog window edge to edge and holds a banner handler.
 */
package com.lanvitia.android.core.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import com.airbnb.mvrx.MavericksView
import app.ui.banner.BannerListener
import systembars.setEdgeToEdge

abstract class BaseDialogFragment : AppCompatDialogFragment(), MavericksView {
    /**
     * Final, so subclasses cannot skip edge to edge; with no dialog the call is skipped.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setEdgeToEdge()
    }

    lateinit var bannerHandler: BannerListener
}
