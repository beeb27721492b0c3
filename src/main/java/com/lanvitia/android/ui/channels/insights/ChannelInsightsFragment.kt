/*
 * Shows a non-hideable bottom sheet that lists a channel's shares page by page under a survey row
 * and an optional total-count row, and sends list and menu actions to the view model. Each state
 * change reaches invalidate, which submits the paged shares to the Epoxy controller. The
 * controller's load state drives the refresh spinner, the empty view and the list, and load errors
 * go back to the view model. One-shot view model events show banners, open the share action sheet,
 * toggle its loading look or open a report screen. They reach a picked sheet through the
 * actionSheet field.
 */
package com.lanvitia.android.ui.channels.insights

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragmentChannelInsightsBinding
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setExpanded
import com.lanvitia.android.extensions.show
import com.lanvitia.android.extensions.showIf
import com.lanvitia.android.extensions.withBottomSheetBehavior
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.android.ui.actionsheet.actionSheet
import com.lanvitia.android.ui.common.showReportShare
import com.lanvitia.android.ui.common.paging.observeState
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ShowErrorEvent
import app.channels.insights.ChannelShareViewState as ChannelShare
import insightsmodels.channelShareTotalItem
import insightsmodels.insightsSurveyItem
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.epoxy.listing.ActionResult
import profile.openProfile
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class ChannelInsightsFragment : Hilt_ChannelInsightsFragment() {
    override fun getTheme() = R.style.ClubhouseBottomSheetDialog_AdjustResize

    private val viewModel: ChannelInsightsViewModel by fragmentViewModel()
    private val binding by FragmentViewBindingProperty(FragmentChannelInsightsBinding::class.java, this)
    /**
     * Created once per fragment instance, so it outlives each view and is attached to the new list
     * in every onViewCreated.
     */
    private val pagingController = PagingController()

    // Set when an action of the share action sheet is picked, cleared once the sheet is dismissed
    private var actionSheet: ActionSheetFragment? = null

    override fun onDestroyView() {
        // Dropping the sheet with the view means events after the view is recreated find null and
        // leave the old sheet alone.
        actionSheet = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet opens expanded and cannot be swiped away, so it closes only through a dismiss
        // call, such as the back button's.
        setExpanded()
        withBottomSheetBehavior {
            isHideable = false
        }

        // Runs in the view lifecycle scope, so it stops with the view. For Empty, the spinner is
        // off, the empty view is shown and the list is hidden. For an error, the error goes to the
        // view model and the list stays visible.
        pagingController.observeState().onEach { loadState ->
            if (loadState is ActionResult.ErrorResult) {
                viewModel.processAction(ChannelInsightsViewModel.PagingLoadError(loadState.error))
            }

            binding.swipeRefresh.isRefreshing = loadState is ActionResult.Loading
            binding.emptyState.showIf(loadState is ActionResult.Empty)
            binding.shareList.showIf(loadState !is ActionResult.Empty)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.shareList.setController(pagingController)

        binding.back.setOnClickListener {
            dismiss()
        }

        binding.swipeRefresh.setOnRefreshListener {
            // The spinner this gesture starts is turned off by the load state collector once the
            // state stops being Loading.
            pagingController.refresh()
        }

        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED, and collection
            // restarts on each return to STARTED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ShowErrorEvent -> {
                            showNegativeBanner {
                                message = event.message
                            }
                        }
                        is ChannelInsightsViewModel.DismissActionSheetWithSuccess -> {
                            // Kept in a local because inside the banner builder, message would
                            // resolve to the builder's own property.
                            val message = event.message
                            // dismissAllowingStateLoss closes the sheet even if the fragment state
                            // has already been saved.
                            actionSheet?.dismissAllowingStateLoss()
                            actionSheet = null

                            showBanner {
                                this.message = message
                            }
                        }
                        is ChannelInsightsViewModel.OpenChannelShareActions -> {
                            // Builds one action per entry in the event. Each entry's
                            // dismissOnClick decides whether tapping it closes the sheet.
                            actionSheet {
                                event.shareActions.forEach { item ->
                                    action {
                                        title = item.title
                                        iconRes = item.icon
                                        dismissOnClick = item.dismissOnClick
                                        // The picked sheet is kept so that later DismissActionSheet, HideLoading
                                        // and DismissActionSheetWithSuccess events can update or close it.
                                        onClick = { sheet ->
                                            actionSheet = sheet
                                            viewModel.processAction(ChannelInsightsViewModel.ChannelShareActionSheetItemClicked(item))
                                        }
                                    }
                                }
                            }
                        }
                        // Sent while a follow, unfollow or block is under way: the sheet (kept open) shows it loading.
                        is ChannelInsightsViewModel.DismissActionSheet -> {
                            actionSheet?.let { sheet ->
                                if (sheet.view != null) {
                                    sheet.binding.loadingIndicator.show()
                                    // INVISIBLE rather than gone keeps the list's space, so the
                                    // sheet keeps its height while the indicator shows.
                                    sheet.binding.actionList.visibility = View.INVISIBLE
                                }
                            }
                        }
                        is ChannelInsightsViewModel.HideLoading -> {
                            actionSheet?.let { sheet ->
                                if (sheet.view != null) {
                                    sheet.binding.loadingIndicator.hide()
                                    sheet.binding.actionList.show()
                                }
                            }
                        }
                        is ChannelInsightsViewModel.ReportShare -> {
                            showReportShare(event.share)
                        }
                    }
                }
            }
        }
    }

    /**
     * Inner, so it can read the fragment's viewModel. addModels places the fixed rows ahead of the
     * paged share rows.
     */
    inner class PagingController : PagingDataEpoxyController<ChannelShare>() {
        override fun addModels(models: List<EpoxyModel<*>>) {
            // The survey row is always first. The total row follows only for a positive count, so
            // 0 shares gives the survey row and then the paged rows.
            withState(viewModel) { state ->
                // survey section
                insightsSurveyItem {
                    id("survey")
                }

                // shares total
                if (state.numberOfShares > 0) {
                    channelShareTotalItem {
                        id("total_channel_shares")
                        value(state.numberOfShares)
                    }
                }
                super.addModels(models)
            }
        }

        /**
         * A null item, such as a paging placeholder, throws here.
         */
        override fun buildItemModel(currentPosition: Int, item: ChannelShare?): EpoxyModel<*> {
            val share = requireNotNull(item)
            return ChannelShareItemModel().apply {
                // The share id is the model id, so Epoxy matches the same share across page
                // updates.
                id(share.share.id)
                userId = share.share.user.id
                // Falls back to the username when the user has no name.
                userName = share.share.user.name ?: share.share.user.username
                userPhotoUrl = share.share.user.photoUrl
                message = share.share.message
                dateTimeText = share.dateTimeText
                blockedUser = share.blockedUser
                menuClickListener = View.OnClickListener {
                    sendShareAction(this@ChannelInsightsFragment, share, it)
                }
                userClickListener = View.OnClickListener {
                    openUserProfile(this@ChannelInsightsFragment, share, it)
                }
            }
        }

        private fun sendShareAction(fragment: ChannelInsightsFragment, item: ChannelShare, view: View) {
            // Only the clicked share is passed on, and the clicked view is not used.
            fragment.viewModel.processAction(ChannelInsightsViewModel.ChannelShareClicked(item))
        }

        private fun openUserProfile(
            fragment: ChannelInsightsFragment,
            item: ChannelShare,
            view: View
        ) {
            // Opens the share author's profile with CHANNEL as the source location.
            fragment.openProfile(
                item.share.user,
                SourceLocation.CHANNEL
            )
        }
    }

    /**
     * On each state change with non-null shares, submitData is launched in the view lifecycle
     * scope because it suspends. With null shares nothing is submitted and the list keeps its
     * current data.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            state.shares?.let { pagingData ->
                val fragment = this
                viewLifecycleOwner.lifecycleScope.launch {
                    fragment.pagingController.submitData(pagingData)
                }
            }
        }
    }

    companion object
}
