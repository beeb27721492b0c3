package com.lanvitia.android.ui.creation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.debouncedTextChanges
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listdata.Async
import models.UserRowSmallBindingModel_
import renvinix.ToggleUser
import event.SearchQueryChanged
import users.SelectableUser

/**
 * The event form's co-host picker (AddEditEventFragment.initHosts), opened over the form with its hosts as
 * [RenviNixArgs]: the people [RenviNixViewModel] lists, narrowed by the search box; a tap picks or unpicks
 * one, and Done hands the picked users back to the form under [SELECTED_USERS].
 */
@AndroidEntryPoint
class RenviNixFragment : Hilt_RenviNixFragment<Async<SelectableUser>>() {

    val viewModel: RenviNixViewModel by fragmentViewModel()

    override val epoxyController = UserController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getString(R.string.add_a_co_host)
        binding.actionButton.setText(R.string.done)
        binding.actionButton.visibility = View.VISIBLE // the other user sheets leave it hidden
        binding.actionButton.setOnClickListener { onViewClick(this) }
        binding.search.debouncedTextChanges()
            .onEach { viewModel.processAction(SearchQueryChanged(it)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun refreshData() = viewModel.processAction(SearchQueryChanged(binding.search.text.toString()))

    override fun invalidate() = withState(viewModel) { state ->
        viewLifecycleOwner.lifecycleScope.launch { epoxyController.submitData(state.userData) }
        Unit
    }

    /** The picker's rows: each person, marked while picked. */
    class UserController(private val fragment: RenviNixFragment) : PagingDataEpoxyController<Async<SelectableUser>>() {
        override fun buildItemModel(currentPosition: Int, item: Async<SelectableUser>?): EpoxyModel<*> =
            UserRowSmallBindingModel_()
                .id(item!!.value.user.id)
                .user(item.value.user)
                .selected(item.isSelected)
                .selectListener(View.OnClickListener { handleClick(fragment, item, it) })

        companion object {
            fun handleClick(fragment: RenviNixFragment, holder: Async<SelectableUser>, view: View) =
                fragment.viewModel.processAction(ToggleUser(holder.value))
        }
    }

    companion object {
        /** The result key under which Done hands the picked users (an ArrayList of User) to the opener. */
        const val SELECTED_USERS = "selected_users"

        /** Done: hands the picked users back and closes the picker. */
        @JvmStatic
        fun onViewClick(fragment: RenviNixFragment) = withState(fragment.viewModel) { state ->
            val picked = Bundle().apply { putParcelableArrayList(SELECTED_USERS, ArrayList<User>(state.selectedUsers.map { it.user })) }
            fragment.parentFragmentManager.setFragmentResult(SELECTED_USERS, picked)
            fragment.dismiss()
        }
    }
}
