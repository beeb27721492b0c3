package com.lanvitia.ping.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import app.fendalin.EvneBexContactItemModel_
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.extensions.debouncedTextChanges
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import invite.SelectUser
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import selection.InitialQuery
import users.SelectableUser
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

/**
 * The room's ping sheet, opened by the room grid's ping button with the room as its arguments:
 * the people [PingUserViewModel] lists for the room, narrowed by the search box; a tap pings one into the
 * room (invite_to_existing_channel) and marks the row.
 */
@AndroidEntryPoint
class PingUserFragment : Hilt_PingUserFragment<SelectableUser>() {

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    private val viewModel: PingUserViewModel by fragmentViewModel()

    override val epoxyController = UserController(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getString(R.string.ping_people_title)
        binding.emptyView.text = getString(R.string.ping_people_empty)
        binding.search.debouncedTextChanges()
            .onEach { viewModel.processAction(InitialQuery(it)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ClubBannerSuccess -> showBanner { message(event.message) }
                        is ErrorMessage -> showNegativeBanner { message(event.message) }
                    }
                }
            }
        }
    }

    override fun refreshData() = viewModel.processAction(InitialQuery(binding.search.text.toString()))

    override fun invalidate() = withState(viewModel) { state ->
        viewLifecycleOwner.lifecycleScope.launch { epoxyController.submitData(PagingData.from(state.users.users)) }
        Unit
    }

    /** The sheet's rows: each person's name, marked once pinged. */
    class UserController(private val fragment: PingUserFragment) : PagingDataEpoxyController<SelectableUser>() {
        override fun buildItemModel(currentPosition: Int, item: SelectableUser?): EpoxyModel<*> =
            EvneBexContactItemModel_().apply {
                id("ping_user", item!!.user.id.toLong())
                name(item.user.name)
                selected(item.isSelected)
                clickListener(View.OnClickListener { onUserClick(item, this@UserController.fragment) })
            }

        companion object {
            fun onUserClick(user: SelectableUser, fragment: PingUserFragment) {
                if (!user.isSelected) fragment.viewModel.processAction(SelectUser(user))
            }
        }
    }
}
