/*
 * Shows a paged activity feed inside a bottom sheet and sends user actions back to the view model.
 * Mavericks state holds the paged activities, and invalidate pushes them into the Epoxy paging
 * controller. That controller builds one row per item, or a group row of stacked rows, and routes
 * clicks to viewModel.processAction. Navigation effects from the view model go to the
 * activity-scoped NavigationViewModel. The paging load state drives the refresh spinner and an
 * error banner.
 */
package com.lanvitia.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import app.clubhouse.activity.ActivityModelV2
import app.clubhouse.activity.views.ActivityGroupModel_
import app.clubhouse.activity.views.ActivityItemModel_
import app.clubhouse.activity.views.StackedActivityItemModel_
import app.clubhouse.analytics.trail.ActionTrailRecorder
import viewbinding.FragmentViewBindingProperty
import errors.ErrorMessageFactory
import app.clubhouse.shared.ui.miniplayer.MiniPlayerAware
import app.clubhouse.shared.ui.paging.state.PagingLoadState
import app.clubhouse.shared.util.createFragment
import app.clubhouse.shared.util.loadStateFlow
import app.clubhouse.shared.util.setupImpressionTracking
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.activity.databinding.FragmentActivityV2Binding
import com.lanvitia.android.data.models.local.navigation.MainTabAccessorySource
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.di.FragmentName
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.BottomSheetContents
import com.lanvitia.navigation.ui.NavigationViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ActivityV2Fragment : Hilt_ActivityV2Fragment(R.layout.fragment_activity_v2), BottomSheetContents,
    MiniPlayerAware {
    companion object

    @Inject
    lateinit var errorMessageFactory: ErrorMessageFactory

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    private val binding by FragmentViewBindingProperty(FragmentActivityV2Binding::class.java, this)

    private val viewModel: ActivityV2ViewModel by fragmentViewModel()

    /**
     * Scoped to the host activity, so the URI navigation that this fragment requests is carried
     * out outside it.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.activityBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.activitySwipeRefreshLayout.setOnRefreshListener {
            // The spinner is not switched on here; it follows the load state that loadStateFlow
            // emits after the refresh starts.
            itemController.refresh()
        }

        setupImpressionTracking(itemController, binding.activityList)
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        // The spinner shows only while the state is Loading, and every Error emission shows a new
        // banner.
        loadStateFlow(itemController).onEach { loadState ->
            binding.activitySwipeRefreshLayout.isRefreshing = loadState is PagingLoadState.Loading
            if (loadState is PagingLoadState.Error) {
                showNegativeBanner(this@ActivityV2Fragment) {
                    message(errorMessageFactory.messageFor(loadState.error))
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.activityList.setController(itemController)
        // With no item animator, paged updates replace rows without animating them.
        binding.activityList.itemAnimator = null

        viewModel.effects.onEach { channelResult ->
            when (channelResult) {
                is ActivityV2ViewModel.NavigateToUri -> {
                    // Every NavigateToUri effect is handed to the shared navigation model, tagged
                    // with the ACTIVITY source.
                    navigationViewModel.processAction(NavigationViewModel.OpenUri(channelResult.uri, true, SourceLocation.ACTIVITY))
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Mavericks calls this on each state change. Because submitData is a suspend call, each call
     * starts a new coroutine in the view lifecycle scope.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            viewLifecycleOwner.lifecycleScope.launch {
                itemController.submitData(state.pagedActivities)
            }
        }
    }

    // Keeps the list's last items visible above the mini player.
    override fun onMiniPlayerHeightChanged(miniPlayerHeight: Int) {
        // Bottom padding is the common margin plus the mini player height. For example, a 16px
        // margin and a 120px player give 136px.
        val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.common_bottom_margin)
        binding.activityList.updatePadding(bottom = dimensionPixelSize + miniPlayerHeight)
    }

    /**
     * Property initializers run during construction, so the controller exists before onViewCreated
     * and invalidate use it, even though it is declared below them.
     */
    private val itemController = ActivityItemController()

    inner class ActivityItemController : PagingDataEpoxyController<ActivityModelV2>() {
        override fun buildItemModel(currentPosition: Int, item: ActivityModelV2?): EpoxyModel<*> {
            // A null item throws IllegalArgumentException, so every position that gets bound must
            // already hold a loaded item.
            requireNotNull(item)
            if (item.stackedItems.isEmpty()) {
                return ActivityItemModel_()
                    .id(item.id)
                    .activity(item)
                    .onActionClicked {
                        viewModel.processAction(ActivityV2ViewModel.ActivityActionClicked(item.id, item.token, item, it))
                    }
                    .onImpression {
                        actionTrailRecorder.record(SourceLocation.ACTIVITY, item.loggingContext)
                    }
            } else {
                // Each stacked child sends its own id and token but passes the parent item as the
                // third argument. Each child's impression records the parent's logging context.
                val stackedEpoxy = item.stackedItems.map { model ->
                    StackedActivityItemModel_()
                        .id(model.id)
                        .activity(model)
                        .onActionClicked {
                            viewModel.processAction(ActivityV2ViewModel.ActivityActionClicked(model.id, model.token, item, it))
                        }
                        .onImpression {
                            actionTrailRecorder.record(SourceLocation.ACTIVITY, item.loggingContext)
                        }
                }
                // The group row takes the parent's id, as a single row would, and has no
                // impression callback of its own.
                return ActivityGroupModel_(stackedEpoxy)
                    .id(item.id)
                    .activity(item)
                    .onActionClicked {
                        viewModel.processAction(ActivityV2ViewModel.ActivityActionClicked(item.id, item.token, item, it))
                    }
            }
        }
    }

    /**
     * Lazy, so resources are read only on first access, after the fragment is attached. The nested
     * lazies also delay the padding lookup and the accessory fragment creation until the sheet
     * reads those fields.
     */
    override val bottomSheetConfig: BottomSheetContents.Config by lazy {
        BottomSheetContents.Config(
                false,
                false,
                bottomBarPaddingPx = lazy {
                    resources.getDimensionPixelSize(R.dimen.bottom_sheet_accessory_toolbar_height)
                },
                dimmedStatusBarConfig = lazy {
                    createFragment(this@ActivityV2Fragment, FragmentName.MAIN_TAB_ACCESSORY, MainTabAccessorySource.ACTIVITY.asMavericksArgs())
                })
    }
}
