/*
 * Shows a dialog for searching users in a room. Debounced text from the search field goes to the
 * view model as query-changed actions, and the view model's users state drives a grid of user
 * cells plus the loading and empty indicators. Tapping a cell passes that user to a
 * SearchInRoomUserClickListener.
 */
package com.lanvitia.android.ui.channels.users.search

import actions.SearchQueryChanged
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentUserGridBinding
import com.lanvitia.android.extensions.debouncedTextChanges
import com.lanvitia.android.extensions.setVisible
import viewbinding.viewBinding
import com.lanvitia.android.extensions.withModels
import com.lanvitia.android.ui.channels.viewholder.channelUser
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SearchInRoomFragment : Hilt_SearchInRoomFragment() {

    private val viewModel: SearchInRoomViewModel by fragmentViewModel()

    private val binding: FragmentUserGridBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ClubhouseBottomSheetDialog_AdjustResize)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs in the view lifecycle scope, so it stops when the fragment's view is
        // destroyed.
        binding.search.debouncedTextChanges()
            .onEach { viewModel.processAction(SearchQueryChanged(it)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.userGrid.layoutManager =
            GridLayoutManager(context, 12)
        binding.userGrid.withModels(this) {
            // Reads the current state each build; while users has no value, invoke returns null
            // and the grid gets no models.
            withState(viewModel) { state ->
                state.users.invoke()?.forEach { channelUser ->
                    channelUser {
                        // Model id comes from the user's id, so the same user keeps the same model
                        // across rebuilds.
                        id(channelUser.id)
                        user(channelUser)
                        clickListener { _ ->
                            this@SearchInRoomFragment.requireListener<SearchInRoomUserClickListener> {
                                listener(channelUser)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on state changes. The empty view shows only for a loaded, empty list, not for a null
     * value, and requestModelBuild re-runs the withModels block above.
     */
    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.setVisible(state.users is Loading)
        binding.emptyView.setVisible(state.users.invoke()?.isEmpty() == true)

        binding.title.text = getString(R.string.search_room_title)
        binding.emptyView.text = getString(R.string.search_room_empty)

        binding.userGrid.requestModelBuild()
    }
}
