/*
 * Fragment base that inflates contentLayoutId, sets the activity's soft input mode on each resume,
 * and shows or hides the keyboard when its view is created. Subclasses steer both through
 * shouldAdjustResize and shouldUseFragmentExtensions.
 */
package com.lanvitia.android.core.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksView
import android.view.inputmethod.InputMethodManager
import app.ui.banner.BannerListener

abstract class BaseFragment(
    @LayoutRes contentLayoutId: Int
) : Fragment(contentLayoutId), MavericksView {

    /**
     * Defaults to adjustResizeInput, which is always true, so fragments resize for the keyboard
     * unless they override this.
     */
    open val shouldAdjustResize: Boolean
        get() = adjustResizeInput

    open val shouldUseFragmentExtensions: Boolean
        get() = false

    val adjustResizeInput: Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lets classes in the arguments bundle load with this fragment's class loader when they
        // are unparceled.
        arguments?.classLoader = javaClass.classLoader
    }

    override fun onResume() {
        super.onResume()
        // Set on the shared activity window in onResume, so the most recently resumed fragment
        // decides the mode.
        val sm = if (shouldAdjustResize) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        requireActivity().window.setSoftInputMode(sm)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Fragment>.onViewCreated(view, savedInstanceState)
        // With the default of false, the keyboard is hidden whenever the view is created.
        if (shouldUseFragmentExtensions) showKeyboard() else hideKeyboard()
    }

    lateinit var bannerHandler: BannerListener

    // The keyboard calls of extensions/FragmentExtensions.kt (not built yet), kept here meanwhile.
    private fun hideKeyboard() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun showKeyboard() {
        // When no view has focus there is nothing to show the keyboard for, so it returns.
        val focused = view?.findFocus() ?: return
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT)
    }
}
