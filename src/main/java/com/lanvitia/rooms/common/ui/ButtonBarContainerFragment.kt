/*
 * Hosts a button bar at the bottom of a dialog-based fragment and shows, hides or refreshes it
 * from a ButtonBarState. onCreate sets the dialog style and onViewCreated finds the dialog's
 * container FrameLayout. updateButtonBar depends on that lookup, so it can only run after the view
 * exists. The bar's binding is inflated on first need, then reused, and each update is animated on
 * the container.
 */
package com.lanvitia.rooms.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import buttonbar.ButtonBarState as Flow2
import buttonbar.onButtonClicked
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.BottomSheetButtonBarBinding
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.Transition
import com.airbnb.mvrx.MavericksState
import app.ui.banner.ThemeUtils
import viewmodel.BaseViewModel

abstract class ButtonBarContainerFragment : Hilt_ButtonBarContainerFragment(R.layout.fragment_bottomsheet_container) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    private lateinit var baseContainerView: FrameLayout
    private var buttonBarBinding: BottomSheetButtonBarBinding? = null

    fun <S : MavericksState> updateButtonBar(state: Flow2, viewModel: BaseViewModel<S>) {
        // animate showing or hiding the button bar view
        val t: Transition = AutoTransition().apply {
            // Uses the platform's short animation time. Ordering 0 is TransitionSet's together
            // ordering, so fades and bounds changes run at the same time.
            duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            ordering = DEFAULT_STYLE
        }
        TransitionManager.beginDelayedTransition(baseContainerView, t)
        // If the bar is hidden before it was ever shown, there is nothing to hide, so the binding
        // stays null until a state asks for the bar.
        if (!state.showButtonBar()) {
            buttonBarBinding?.apply {
                root.visibility = View.GONE
            }
            return
        }
        if (buttonBarBinding == null) {
            // The bar is inflated without attaching and then added by hand. This makes the
            // binding's root the bar itself, appended after the container's existing children.
            buttonBarBinding =
                BottomSheetButtonBarBinding.bind(
                    LayoutInflater.from(context).inflate(
                        R.layout.bottom_sheet_button_bar,
                        baseContainerView,
                        false
                    )
                ).also { frag ->
                    baseContainerView.addView(
                        frag.root
                    )
                }
        }
        buttonBarBinding?.apply {
            root.visibility = View.VISIBLE
            button.apply {
                text = getString(state.buttonText() ?: DEFAULT_STYLE)
                // The listener is replaced on every update, so a click always reaches the view
                // model passed in last.
                setOnClickListener {
                    viewModel.onButtonClicked()
                }
                // buttonColor is a resolved color value. Without one, the theme's
                // primaryHighlightColor attribute supplies the color.
                setBackgroundColor(
                    state.buttonColor() ?: ThemeUtils.getColorByAttr(requireContext(), R.attr.primaryHighlightColor)
                )
            }
            // While loading, the loading bar takes the button's place.
            button.setVisible(!state.isLoading())
            loadingBar.setVisible(state.isLoading())
        }

    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.ClubhouseBottomSheetDialog_AdjustResize
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is non-null only when the fragment is shown as a dialog. Otherwise the container
        // cannot be looked up, so this throws.
        val bottomSheet = dialog ?: throw IllegalStateException("Required value was null.")
        baseContainerView =
            bottomSheet.findViewById<View>(R.id.container) as FrameLayout
    }

}
