/*
 * Abstract bottom sheet that shows a paged grid of items of type T, leaving item rendering to
 * subclasses through createController. onCreate sets the dialog style. onViewCreated gives the
 * RecyclerView a twelve-span grid layout, attaches the controller, and then watches the
 * controller's paging states to show or hide the empty view and the loading spinner.
 */
package com.lanvitia.android.shared.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.lanvitia.android.R
import com.lanvitia.android.core.ui.BaseBottomSheetFragment
import com.lanvitia.android.databinding.FragmentUserGridBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.paging.PagingState
import com.lanvitia.android.paging.pagingStates
import viewbinding.FragmentViewBindingProperty
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class AbstractUserGridFragment<T : Any> :
    BaseBottomSheetFragment(R.layout.fragment_user_grid) {

    /**
     * Called once in every onViewCreated, so each new view gets its own controller.
     */
    abstract fun createController(): PagingDataEpoxyController<T>

    private val binding by FragmentViewBindingProperty(FragmentUserGridBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is built, which is why it
        // sits in onCreate and not in onViewCreated.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ClubhouseBottomSheetDialog_AdjustResize)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gridLayoutManager = GridLayoutManager(context, 12)

        binding.userGrid.apply {
            layoutManager = gridLayoutManager
        }
        val controller = createController()
        binding.userGrid.setController(controller)
        // Show the empty view or the loading spinner depending on the paging state
        controller.pagingStates().onEach { state ->
            binding.emptyView.setVisible(state is PagingState.Empty)
            // Both flags are worked out again for each state, so any state other than Empty or
            // Loading hides both views. The collection uses the view lifecycle scope, so it stops
            // when the view is destroyed.
            binding.loading.setVisible(state is PagingState.Loading)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
