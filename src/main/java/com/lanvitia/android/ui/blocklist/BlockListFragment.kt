/*
 * Shows the user's blocked accounts as a list and lets them change each entry's block state, using
 * the Mavericks view model for data and actions. On view creation it requests a load, then
 * rebuilds the list from view model state. Each row's button sends the user's id back as an
 * action. invalidate keeps the refresh spinner and the empty-state view in step with state.
 * One-off error events from the view model appear as banners.
 */
package com.lanvitia.android.ui.blocklist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import banners.showNegativeBanner
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.BlockListFragmentLayoutBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.withModels
import com.lanvitia.android.ui.blocklist.BlockListViewModel.LoadBlockedUsers
import com.lanvitia.android.ui.blocklist.BlockListViewModel.ActionClicked
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.navigation.ui.NavigationViewModel.PopBackStack
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ErrorMessage
import kotlinx.coroutines.launch
import blocklist.BlockedUserClickListener
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class BlockListFragment : Hilt_BlockListFragment(R.layout.block_list_fragment_layout) {

    /**
     * Scoped to this fragment, so the list state lasts as long as the fragment; the navigation
     * model is shared at activity scope.
     */
    private val viewModel: BlockListViewModel by fragmentViewModel()
    private val navigationViewModel: NavigationViewModel by activityViewModel()

    private val binding: BlockListFragmentLayoutBinding by FragmentViewBindingProperty(
        BlockListFragmentLayoutBinding::class.java,
        this
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so banners are never raised
            // while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collect events from the ViewModel
                viewModel.events.collect { event ->
                    when (event) {
                        is ErrorMessage -> {
                            showNegativeBanner {
                                setMessage(event.message)
                            }
                        }
                    }
                }
            }
        }

        // Runs on every view creation, including when the view is recreated after returning from
        // the back stack.
        viewModel.processAction(LoadBlockedUsers)

        binding.blockedUserList.withModels(this) {
            withState(viewModel) { state ->
                state.blockedUsers.forEach { userAction ->
                    blockedUserListItem {
                        // Row ids come from user ids so rows can be matched across rebuilds; two
                        // entries with the same id would clash.
                        id(userAction.user.id)
                        user(userAction.user)
                        username(userAction.user.username)
                        isBlocked(userAction.actionViewState.blocked)
                        // Only the id is sent; the view model works out the new blocked state.
                        buttonClickListener { viewModel.processAction(ActionClicked(userAction.user.id)) }
                        clickListener(
                            BlockedUserClickListener(
                                this@BlockListFragment,
                                userAction
                            )
                        )
                    }
                }
            }
        }

        binding.blockedUserList.layoutManager = LinearLayoutManager(context)

        binding.back.setOnClickListener {
            navigationViewModel.onAction(PopBackStack())
        }

        // Reuses the initial load action; the spinner clears only once state.loading turns false
        // in invalidate.
        binding.refresh.setOnRefreshListener {
            viewModel.processAction(LoadBlockedUsers)
        }
    }

    /**
     * Mavericks calls this on state changes; it only asks for a rebuild, and the model builder
     * above reads the latest state itself.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.blockedUserList.requestModelBuild()
            binding.refresh.isRefreshing = state.loading
            // An empty list shows the empty state even while the first load is still running.
            binding.emptyState.setVisible(state.blockedUsers.isEmpty())
        }
    }
}
