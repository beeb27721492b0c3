package com.lanvitia.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import app.activity.state.ActivityItemViewState
import app.clicks.ActivityFeedItemModel_
import app.errors.ErrorMessageProvider
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.activity.databinding.FragmentActivityBinding
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.backchannel.CreateChatArgs
import com.lanvitia.android.ui.backchannel.showBackchannel
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.BottomSheetContents
import com.lanvitia.navigation.ui.NavigationViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import viewbinding.viewBinding
import viewmodel.ShowErrorEvent

/**
 * The activity feed (the hallway's bell): the server's activities, a page at a time, each row with its
 * action (follow back, accept a follow request, join a club ...), run by [ActivityViewModel].
 */
class ActivityFragment : Hilt_ActivityFragment(R.layout.fragment_activity), BottomSheetContents {
    override val fragment: Fragment get() = this
    override val config = BottomSheetContents.Config()

    lateinit var errorMessageProvider: ErrorMessageProvider

    lateinit var actionTrailRecorder: ActionTrailRecorder

    private val binding: FragmentActivityBinding by viewBinding()

    val viewModel: ActivityViewModel by fragmentViewModel()

    private val navigationViewModel: NavigationViewModel by activityViewModel()

    private val controller = ActivityController()
    private val loadStateListener: (CombinedLoadStates) -> Unit = { binding.refresh.isRefreshing = it.refresh is androidx.paging.LoadState.Loading }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.refresh.setOnRefreshListener { viewModel.processAction(ActivityViewModel.Refresh) }
        binding.activityList.setController(controller)
        controller.addLoadStateListener(loadStateListener)
        viewModel.events.onEach { effect ->
            when (effect) {
                is ShowErrorEvent -> showNegativeBanner { setMessage(effect.message) }
                is ActivityViewModel.NavigateToDeeplink ->
                    navigationViewModel.dispatch(NavigationViewModel.DeeplinkEffect(effect.uri, true, SourceLocation.ACTIVITY))
                is ActivityViewModel.OpenUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
                is ActivityViewModel.ShareUrl ->
                    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, effect.url), null))
                // A message action opens a chat with the user in the direct messages sheet; a social club's, its wall
                // (at its members, add-members or waitlist step), as explore's rows do.
                is ActivityViewModel.ShowBackchannel -> showBackchannel(CreateChatArgs(SourceLocation.ACTIVITY, effect.userId))
                is ActivityViewModel.ShowEvneBex -> showEvneBexWall(effect.evneBexId, null)
                is ActivityViewModel.ShowEvneBexAddMembers -> showEvneBexWall(effect.evneBexId, "add_members")
                is ActivityViewModel.ShowEvneBexMembers -> showEvneBexWall(effect.evneBexId, "members")
                is ActivityViewModel.ShowJaltaLio -> showEvneBexWall(effect.evneBexId, "waitlist")
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        controller.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    private fun showEvneBexWall(evneBexId: Long, step: String?) = navigationViewModel.showLazyBottomSheet("social_club_$evneBexId") {
        EvneBexWallFragment.newInstance(evneBexId, null, null, null, step, SourceLocation.ACTIVITY)
    }

    override fun invalidate() = withState(viewModel) { state ->
        binding.toolbarTitle.text = state.title
        binding.back.setVisible(state.showBackButton)
        viewLifecycleOwner.lifecycleScope.launch { controller.submitData(state.activities) }
        Unit
    }

    override fun onStateChanged(state: BottomSheetContents.State) {}

    inner class ActivityController : PagingDataEpoxyController<ActivityItemViewState>() {
        override fun buildItemModel(currentPosition: Int, item: ActivityItemViewState?): EpoxyModel<*> {
            val row = requireNotNull(item)
            return ActivityFeedItemModel_()
                .id(row.listId)
                .feedItem(row)
                .onActionClick { action ->
                    viewModel.processAction(ActivityViewModel.HandleAction(row.listId, row.activityId, row, action, row.loggingContext))
                }
        }
    }

    companion object {
        fun newInstance() = ActivityFragment()
    }
}
