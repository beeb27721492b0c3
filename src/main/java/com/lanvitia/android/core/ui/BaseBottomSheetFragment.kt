/*
 * Bottom sheet base whose dialog is built in createBottomSheetDialog with a dismiss callback, an
 * optional subclass callback and a key listener, and whose content view is always inflated from
 * contentLayoutId. Once the view exists, the sheet is expanded in landscape and its window is
 * styled. The navigation bar appearance comes from the theme and the status bar appearance from
 * the background, and then the window goes edge to edge. Subclasses change the dialog by
 * overriding createBottomSheetDialog and the bottomSheetCallback and onBackPressed hooks.
 */
package com.lanvitia.android.core.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsControllerCompat
import com.airbnb.mvrx.MavericksView
import com.lanvitia.android.extensions.setExpanded
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.banner.BannerListener
import app.ui.banner.BottomSheetDismissCallback
import coreui.BottomSheetKeyListener
import systembars.isDarkBackground
import systembars.setEdgeToEdge

abstract class BaseBottomSheetFragment(
    @LayoutRes val contentLayoutId: Int
) : BottomSheetDialogFragment(), MavericksView {
    open val shouldAdjustResize: Boolean
        get() = false

    /**
     * Added after the dismiss callback when the dialog is built; null adds nothing.
     */
    open val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback?
        get() = null

    /** Back, released over the sheet: true when the sheet handled it itself, else the sheet is dismissed. */
    open fun onBackPressed(): Boolean = false

    /**
     * Must call super.onCreateDialog rather than onCreateDialog, because onCreateDialog delegates
     * back here and would recurse without end; overrides should likewise build on
     * super.createBottomSheetDialog.
     */
    @SuppressLint("RestrictedApi", "VisibleForTests")
    open fun createBottomSheetDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.addBottomSheetCallback(BottomSheetDismissCallback(this, dialog))
        bottomSheetCallback?.let { dialog.behavior.addBottomSheetCallback(it) }
        dialog.setOnKeyListener(BottomSheetKeyListener(this))
        return dialog
    }

    /**
     * Routes dialog creation through createBottomSheetDialog, so subclasses can change the dialog
     * in one place.
     */
    open override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createBottomSheetDialog(savedInstanceState)

    /**
     * Final, so every subclass shows contentLayoutId; the view is returned unattached and placed
     * by the dialog fragment.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(contentLayoutId, container, false)
    }

    /**
     * Must be assigned before its first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bannerHandler: BannerListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setExpanded runs only in landscape; in portrait the sheet keeps its default state.
        if (context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) setExpanded()
        // With no dialog or window, the styling is skipped.
        dialog?.window?.let(::configureBottomSheet)
    }

    private fun configureBottomSheet(window: Window) {
        val decorView = window.decorView
        // The compat controller picks the API 30+ or older implementation itself.
        val controller = WindowInsetsControllerCompat(window, decorView)
        var lightNavigationBar = false
        // Follow the theme's light navigation bar flag
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            val decorContext = window.decorView.context
            val value = TypedValue()
            decorContext.theme.resolveAttribute(android.R.attr.windowLightNavigationBar, value, true)
            // A reference, meaning a nonzero resourceId, is read as a boolean resource. An inline
            // value counts as true when its data is nonzero, so data 1 gives true. Any non-boolean
            // type counts as false.
            val isLight = if (value.type == TypedValue.TYPE_INT_BOOLEAN) {
                if (value.resourceId != 0) {
                    decorContext.resources.getBoolean(value.resourceId)
                } else {
                    value.data != 0
                }
            } else {
                false
            }
            if (isLight) lightNavigationBar = true
        }
        controller.isAppearanceLightNavigationBars = lightNavigationBar
        // Status bar icons get the light appearance unless isDarkBackground reports the window
        // background as dark.
        controller.isAppearanceLightStatusBars = !window.isDarkBackground()
        window.setEdgeToEdge()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
