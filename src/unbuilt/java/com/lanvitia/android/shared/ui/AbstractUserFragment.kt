/*
 * Base bottom sheet for a paged user grid: subclasses supply the Epoxy paging controller and a
 * refresh routine. The view attaches that controller to the grid, then follows its load state to
 * switch the empty and loading views and show an error banner.
 */
package com.lanvitia.android.shared.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import banners.showNegativeBanner
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.lanvitia.android.core.ui.BaseBottomSheetFragment
import com.lanvitia.android.databinding.FragmentUserGridBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.ui.common.paging.observeState
import com.lanvitia.app.R
import app.experiments.ViewBindingProperty
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.epoxy.paging.LoadState

abstract class AbstractUserFragment<T : Any> :
  BaseBottomSheetFragment(R.layout.fragment_user_grid) {
  private val binding by ViewBindingProperty(FragmentUserGridBinding::class.java, this)

  abstract val controller: PagingDataEpoxyController<T>

  /**
   * Called from onResume, so it runs every time the sheet returns to the foreground, not only
   * once.
   */
  protected abstract fun refreshContent()

  /**
   * Marked final so no subclass can change the dialog style applied here before the dialog exists.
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
    refreshContent()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.userGrid.setController(controller)

    // Collected in the view lifecycle scope, so collection stops when the view is destroyed even
    // if the fragment lives on.
    controller.observeState().onEach {
      // Done shows the empty view and Idle shows the loading view; any other state hides both.
      binding.emptyView.setVisible(it is LoadState.Done)
      binding.loading.setVisible(it is LoadState.Idle)
      if (it is LoadState.LoadError) {
        showNegativeBanner {
          setMessage(R.string.common_error_try_again)
        }
      }
      binding.userGrid.requestLayout()
    }.launchIn(viewLifecycleOwner.lifecycleScope)
  }

}
