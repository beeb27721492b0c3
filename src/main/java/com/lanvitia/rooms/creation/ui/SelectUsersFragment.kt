/*
 * Shows a paged, searchable list of users that can be toggled on and off, then passes the chosen
 * users on to the room setup screen. Search text and row taps reach SelectUsersViewModel as
 * actions, and each new state is pushed into the paged Epoxy controller from invalidate. Each time
 * the selection changes, the parent container view model is told to hide its bottom bar if nothing
 * is selected or to show it otherwise. A BottomBarClicked event from the parent view model reads
 * the current selection and navigates on with it added to the incoming arguments.
 */
package com.lanvitia.rooms.creation.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import viewbinding.FragmentViewBindingProperty
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.debouncedTextChanges
import com.lanvitia.android.extensions.setClickHandler as setOnClickListenerWithScope
import com.lanvitia.app.R
import com.lanvitia.rooms.creation.common.CreateRoomArgs
import com.lanvitia.rooms.databinding.SelectUsersBinding
import dagger.hilt.android.AndroidEntryPoint
import bottombar.BottomBarClicked
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import models.UserRowSmallBindingModel_
import navigation.ClubNavigator
import event.SearchQueryChanged as SearchQuery
import search.SearchResult
import users.SelectableUser
import com.lanvitia.rooms.creation.ui.ToggleUser as ToggleUserSelection

@AndroidEntryPoint
class SelectUsersFragment : Hilt_SelectUsersFragment(R.layout.select_users) {

    private val selectUsersBinding by FragmentViewBindingProperty(SelectUsersBinding::class.java, this)
    private val selectUsersViewModel: SelectUsersViewModel by fragmentViewModel()
    private val parentViewModel: CreateChannelContainerViewModel by parentFragmentViewModel()
    private val args: CreateRoomArgs by args()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectUsersBinding.back.setOnClickListenerWithScope(viewLifecycleOwner.lifecycleScope) {
            findNavController().navigateUp()
        }

        // set up display
        selectUsersBinding.searchUserList.layoutManager = LinearLayoutManager(context)
        // Rows are built from the paging data submitted in invalidate, not read from view state
        // directly.
        pagedController = object : PagingDataEpoxyController<SearchResult<SelectableUser>>() {
            override fun buildItemModel(currentPosition: Int, item: SearchResult<SelectableUser>?): EpoxyModel<*> {
                // A null item, which paging can pass for placeholders, fails here with
                // IllegalArgumentException rather than producing an empty row.
                requireNotNull(item)
                return UserRowSmallBindingModel_().apply {
                    // Keying rows by user id lets Epoxy match the same row across updates, so a
                    // toggle redraws the existing row.
                    id(item.value.user.id)
                    user(item.value.user)
                    selected(item.profileMode)
                    selectListener(View.OnClickListener {
                        // The tap sends the whole SelectableUser to the view model, and the
                        // resulting state change returns through invalidate.
                        selectUsersViewModel.processAction(ToggleUserSelection(item.value))
                    })
                }
            }
        }
        selectUsersBinding.searchUserList.setController(pagedController)

        val onTextChanged = selectUsersBinding.search.debouncedTextChanges()

        // Each debounced text value becomes a SearchQuery action, and collection stops when the
        // view lifecycle scope ends.
        onTextChanged.onEach {
            selectUsersViewModel.processAction(SearchQuery(it))
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Moves on to the room setup once the bottom bar button is pressed
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection is cancelled below STARTED and restarted on each return to it, so a
                // bottom bar click only navigates while this view is at least started.
                parentViewModel.actions.collect { event ->
                    if (event == BottomBarClicked) {
                        navigateToRoomSetup()
                    }
                }
            }
        }

        // Runs on each change of selectedUsers. With none selected, the bar is hidden and bottom
        // padding is reset to 0. Otherwise the bar is shown with the continue label and bottom
        // padding grows to button_bar_size, so the last rows are not covered by the bar.
        selectUsersViewModel.onEach(SelectUsersViewState::selectedUsers) {
            if (it.isEmpty()) {
                parentViewModel.dismissBottomBar()
                selectUsersBinding.root.setPadding(selectUsersBinding.root.paddingLeft, selectUsersBinding.root.paddingTop, selectUsersBinding.root.paddingRight, 0)
            } else {
                parentViewModel.showBottomBar(R.string.continue_ellipsis, null)
                val padding = resources.getDimensionPixelSize(R.dimen.button_bar_size)
                selectUsersBinding.root.setPadding(selectUsersBinding.root.paddingLeft, selectUsersBinding.root.paddingTop, selectUsersBinding.root.paddingRight, padding)
            }
        }
    }

    /**
     * This is assigned in onViewCreated, and because it is lateinit, reading it before then, as
     * invalidate does, throws.
     */
    lateinit var pagedController: PagingDataEpoxyController<SearchResult<SelectableUser>>

    /**
     * Each state update launches submitData with the whole userData, so the list follows the
     * latest search and selection.
     */
    override fun invalidate() {
        withState(selectUsersViewModel) { state ->
            viewLifecycleOwner.lifecycleScope.launch {
                pagedController.submitData(state.userData)
            }
        }
    }

    private fun navigateToRoomSetup() {
        // Reads the selection at click time and copies the incoming args, replacing selectedUsers
        // with the plain users unwrapped from each SelectableUser while other fields pass through
        // unchanged.
        withState(selectUsersViewModel) { state ->
            val args = this.args.copy(selectedUsers = state.selectedUsers.map { it.user })
            ClubNavigator.navigate(this, SelectUsersFragmentDirections.actionSelectUsersToRoomSetup(args), null)
        }
    }
}
