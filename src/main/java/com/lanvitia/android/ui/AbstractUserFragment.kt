/*
 * Base bottom sheet that shows a paged grid of T items from an Epoxy controller supplied by the
 * subclass, and asks the subclass to reload through refreshData whenever the sheet resumes. When
 * the view is created, the controller is attached to the grid and its paging state is collected,
 * which toggles the empty view, the loading view and an error banner.
 */
package com.lanvitia.android.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import banners.showNegativeBanner
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.lanvitia.android.core.ui.BaseBottomSheetFragment
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.ui.common.paging.observeState
import com.lanvitia.app.R
import com.lanvitia.android.databinding.FragmentUserGridBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.epoxy.listing.ActionResult
import viewbinding.FragmentViewBindingProperty

abstract class AbstractUserFragment<T : Any> : BaseBottomSheetFragment(R.layout.fragment_user_grid) {
    val binding: FragmentUserGridBinding by FragmentViewBindingProperty(FragmentUserGridBinding::class.java, this)

    /**
     * Final so that subclasses cannot change the sheet style, which is set here before
     * DialogFragment builds its dialog.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.ClubhouseBottomSheetDialog_AdjustResize
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so subclasses reload their
        // data each time.
        refreshData()
    }

    abstract fun refreshData()

    abstract val epoxyController: PagingDataEpoxyController<T>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.userGrid.setController(epoxyController)

        // Collection is tied to the view lifecycle, not the fragment's, so it stops when the view
        // is destroyed and cannot touch a stale binding.
        epoxyController
            .observeState()
            .onEach { result ->
                binding.emptyView.setVisible(result is ActionResult.Empty)
                binding.loading.setVisible(result is ActionResult.Loading)

                // A banner is shown for each error result emitted, so repeated errors show
                // repeated banners.
                if (result is ActionResult.ErrorResult) {
                    showNegativeBanner { setMessage(getString(R.string.common_error_try_again)) }
                }

                // Asked for after each state so the grid measures again once the empty and loading
                // views change visibility.
                binding.userGrid.requestLayout()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
