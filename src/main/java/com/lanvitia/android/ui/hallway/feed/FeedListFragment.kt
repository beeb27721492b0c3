/*
 * Shows the hallway feed as a paged Epoxy list and turns its paging load state into the refresh
 * spinner, the empty, loading and error views, and footer rows under the list. MvRx calls
 * invalidate on each state change, which hands the current paged items to the controller. The
 * controller turns each item into a model using both view models' state. Once onViewCreated has
 * run, a load-state flow switches the controller's two footer flags and requests a rebuild only
 * when a flag changes. One-off events from the feed and buddy-list view models become banners or a
 * refresh, and a back-press callback, enabled only while the list sits idle below its top, scrolls
 * the list back up.
 */
package com.lanvitia.android.ui.hallway.feed

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import banners.showFragmentBanner
import viewmodel.ClubBannerSuccess
import banners.showFragmentErrorBanner
import app.wave.BuddyListState
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.SimpleEpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragmentListFeedBinding
import com.lanvitia.android.extensions.fragmentResult
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.showIf
import com.lanvitia.android.ui.common.paging.observeState
import com.lanvitia.android.ui.hallway.buddyList.BuddyListViewModel
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorMessageFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.epoxy.listing.ActionResult as PagingState
import app.feed.items.FeedContent as FeedItem
import nullsafe.orZero
import prefs.PreferenceStore as AppSettings
import tabs.BottomAffordanceHost as BottomSheetHost
import tabhost.ScrollToTopHandler as HallwayTab
import viewbinding.FragmentViewBindingProperty
import viewmodel.BannerEvent
import viewmodel.ErrorMessage
import viewmodel.ShowErrorEvent
import mvi.ShowMessage

@AndroidEntryPoint
class FeedListFragment :
    Hilt_FeedListFragment(),
    HallwayTab,
    BottomSheetHost {

    /**
     * Not private, because FeedItemValuePropClick sends actions through it.
     */
    val feedListViewModel: FeedListViewModel by fragmentViewModel()
    internal val buddyListViewModel: BuddyListViewModel by fragmentViewModel()
    internal val navigationViewModel: NavigationViewModel by activityViewModel()

    /**
     * Exists only from onViewCreated until onDestroyView, so code that can run outside that span
     * uses ?. and the code in onViewCreated uses checkNotNull.
     */
    private var feedItemController: FeedItemController? = null

    /**
     * The two flags add a loading row and a retry row under the items, but their setters do not
     * rebuild, so whoever changes a flag must also call requestModelBuild.
     */
    inner class FeedItemController(
        private var isLoadingMoreIndicatorEnabled: Boolean = false,
        private var isLoadMorePagesFooterEnabled: Boolean = false
    ) : PagingDataEpoxyController<FeedItem>() {

        /**
         * Starts true and becomes false once an append reports that the last page has been
         * reached.
         */
        var hasMoreDataToLoad = true
            private set

        init {
            // Rebuild the models only when the end of the feed is reached or no longer reached
            addLoadStateListener {
                // For example, when the last page arrives endOfPaginationReached turns true, so
                // hasMoreData is false, differs from the stored true, and one rebuild follows;
                // further notifications with the same value trigger none.
                val hasMoreData = !it.append.endOfPaginationReached
                if (hasMoreData != hasMoreDataToLoad) {
                    hasMoreDataToLoad = hasMoreData
                    requestModelBuild()
                }
            }
        }

        override fun buildItemModel(
            currentPosition: Int,
            item: FeedItem?
        ): EpoxyModel<*> {
            // Each model is built from a synchronous read of both view models' current state.
            return withState(feedListViewModel, buddyListViewModel) { feedListState, buddyListState ->
                // The feed's pages carry no placeholders, so every item has loaded.
                FeedItemModelBuilder(checkNotNull(item), this@FeedListFragment)(feedListState, buddyListState)
            }
        }

        override fun addModels(models: List<EpoxyModel<*>>) {
            // Footer rows are only added when there is at least one item model, so an empty list
            // gets none and relies on the empty views instead; the retry row's click calls the
            // paging controller's retry.
            withState(feedListViewModel) { feedListState ->
                /* waits for FeedValuePropModel_
                val valueProp = FeedValuePropModel_()
                    .id("value_prop")
                    .onClick(FeedItemValuePropClick(this@FeedListFragment))

                // The value prop always goes after every feed model, at the end of the list, and
                // only while showValueProp is set.
                super.addModels(if (feedListState.showValueProp) models + valueProp else models) */
                // Under listed items: a loading row while the next page loads, a retry row after a failed load.
                super.addModels(models + listOfNotNull(
                    SimpleEpoxyModel(R.layout.feed_load_more).id("loading_more").takeIf { models.isNotEmpty() && isLoadingMoreIndicatorEnabled },
                    SimpleEpoxyModel(R.layout.feed_load_next_page).onClick { retry() }.id("load_next_page").takeIf { models.isNotEmpty() && isLoadMorePagesFooterEnabled }
                ))
            }
        }

        fun isLoadingMoreIndicatorEnabled() = isLoadingMoreIndicatorEnabled

        fun isLoadMorePagesFooterEnabled() = isLoadMorePagesFooterEnabled

        /**
         * Only stores the flag; the load-state observer in onViewCreated follows each change with
         * requestModelBuild.
         */
        fun setLoadingMoreIndicatorEnabled(isLoadingMoreIndicatorEnabled: Boolean) {
            this.isLoadingMoreIndicatorEnabled = isLoadingMoreIndicatorEnabled
        }

        fun setLoadMorePagesFooterEnabled(isLoadMorePagesFooterEnabled: Boolean) {
            this.isLoadMorePagesFooterEnabled = isLoadMorePagesFooterEnabled
        }
    }

    val binding: FragmentListFeedBinding by FragmentViewBindingProperty(FragmentListFeedBinding::class.java, this)

    @Inject
    lateinit var errorMessageFactory: ErrorMessageFactory

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    var popupWindow: PopupWindow? = null

    /**
     * submitData suspends, so it runs in a coroutine tied to the view; after onDestroyView the
     * controller is null and the submit is skipped.
     */
    override fun invalidate() {
        withState(feedListViewModel) { feedListState ->
            viewLifecycleOwner.lifecycleScope.launch {
                feedItemController?.submitData(feedListState.feedItems)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for suggestions on every resume, not only on the first display.
        feedListViewModel.processAction(ShowSuggestionsAction)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The controller must exist before the feed is loaded and before setController and
        // observeState below, which call checkNotNull on it.
        feedItemController = FeedItemController()
        feedListViewModel.processAction(LoadFeedAction)

        // Swipe to refresh
        binding.swipeRefresh.setOnRefreshListener {
            feedItemController?.refresh()
        }
        // Keeps the spinner's current start and end offsets and only turns on scaling, so the
        // indicator scales in as it appears.
        binding.swipeRefresh.setProgressViewOffset(
            true,
            binding.swipeRefresh.progressViewStartOffset,
            binding.swipeRefresh.progressViewEndOffset
        )

        // Retry after a failed load
        binding.emptyErrorState.setOnClickListener {
            feedItemController?.retry()
        }

        // Removed feed items disappear without an animation
        binding.channelList.itemAnimator?.removeDuration = 0
        // Attaches the controller's adapter to the list, which the hasItems check below reads.
        binding.channelList.setController(checkNotNull(feedItemController))

        // Any result under this key shows the banner, whatever the Boolean's value.
        fragmentResult<Boolean>("languages_updated_result") {
            this showFragmentBanner LanguagesUpdatedBannerAction
        }

        // Passes the updated event back from the screen that changed it into the feed view model.
        fragmentResult<EventInClub>("navigation_result_updated_event") { eventInClub ->
            feedListViewModel.processAction(NavigationResult(eventInClub))
        }

        // Reflect the paging load state in the refresh indicator, the empty views and the list footers
        checkNotNull(feedItemController).observeState()
            .onEach { loadState ->
                val hasItems = binding.channelList.adapter?.itemCount.orZero() > 0
                // A spinner that is not already running starts only when the list has items; on a
                // first load with zero items it stays off and emptyLoadingView shows instead,
                // while a reload over, say, 20 items shows the spinner.
                val isLoading = loadState is PagingState.Loading
                if (!isLoading) {
                    binding.swipeRefresh.isRefreshing = false
                } else if (!binding.swipeRefresh.isRefreshing) {
                    binding.swipeRefresh.isRefreshing = hasItems
                }

                // LoadingMore is the state for fetching a further page; the loading row is
                // switched and rebuilt only when the flag actually changes.
                val isAppending = loadState is PagingState.LoadingMore
                if (isAppending != checkNotNull(feedItemController).isLoadingMoreIndicatorEnabled()) {
                    checkNotNull(feedItemController).setLoadingMoreIndicatorEnabled(isAppending)
                    checkNotNull(feedItemController).requestModelBuild()
                }

                binding.emptyView.showIf(loadState is PagingState.Empty)
                binding.emptyLoadingView.showIf(isLoading && !hasItems)

                // Every error shows a banner; the full-screen error view, whose click retries,
                // appears only when the list is empty.
                val isError = loadState is PagingState.ErrorResult
                if (isError) {
                    showFragmentErrorBanner {
                        errorMessageFactory.messageFor(loadState.error)
                    }
                    binding.emptyErrorState.showIf(!hasItems)
                } else {
                    binding.emptyErrorState.hide()
                }

                val isFooterEnabled = checkNotNull(feedItemController).isLoadMorePagesFooterEnabled()
                // Counts the loaded paged items rather than adapter rows; for example, a failed
                // load after two pages keeps those items, shows the banner and adds the retry row
                // under them.
                val showFooter = isError && checkNotNull(feedItemController).snapshot().isNotEmpty()
                if (isFooterEnabled != showFooter) {
                    checkNotNull(feedItemController).setLoadMorePagesFooterEnabled(showFooter)
                    checkNotNull(feedItemController).requestModelBuild()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        /* waits for FeedListState.suggestionUsers
        onEach(feedListViewModel, FeedListState::suggestionUsers, RedeliverOnStart) {
            feedItemController?.requestModelBuild()
        } */

        /* waits for BuddyListState.onlineUsers and activeRooms
        onEach(buddyListViewModel, BuddyListState::onlineUsers, BuddyListState::activeRooms) { _, _ ->
            feedItemController?.requestForcedModelBuild()
        } */

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on every start, so banners are never
            // shown while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                feedListViewModel.events.collect { onEvent(it) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                buddyListViewModel.events.collect { onEvent(it) }
            }
        }
        /* The navigation view model's events have one collector, the activity's; collected here they would be
           taken from it (the room a new room's creator is sent to never opened).
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigationViewModel.events.collect { onEvent(it) }
            }
        } */

        // Back press handler
        requireActivity().onBackPressedDispatcher.addCallback(backPressCallback)

        // Every scroll-state change re-checks the callback, so a back press at the top or during a
        // fling goes to the next handler instead of scrolling.
        binding.channelList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    backPressCallback.isEnabled = this@FeedListFragment.canShowScrollToTop()
                }
            }
        )

        // Disabling on pause keeps this fragment from taking back presses while another screen is
        // in front.
        viewLifecycleOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> backPressCallback.isEnabled =
                        this@FeedListFragment.canShowScrollToTop()
                    Lifecycle.Event.ON_PAUSE -> backPressCallback.isEnabled = false
                    else -> Unit
                }
            }
        )
    }

    override fun onDestroyView() {
        // The callback is registered with the activity's dispatcher without a lifecycle owner, so
        // it stays there until removed here and would otherwise keep using a destroyed view's
        // binding.
        feedItemController = null
        backPressCallback.remove()

        super.onDestroyView()
    }

    private fun navigateToEvneBexExplore() {
        actionTrailRecorder.recordExploreOpened(SourceLocation.HALLWAY, false)
        showEvneBexExplore { }
    }

    private fun showEvneBexExplore(onShown: () -> Unit) {
        // waits for NavigationViewModel.showTab
        // navigationViewModel.showTab("explore") { onShown() }
    }

    /**
     * canScrollVertically(-1) is true when the list can still move up, that is when it is not at
     * its top; all three conditions must hold.
     */
    private fun canShowScrollToTop(): Boolean {
        return binding.channelList.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
            binding.channelList.canScrollVertically(-1)
    }

    /**
     * Starts disabled; as a property it is set up at construction, before onViewCreated registers
     * it.
     */
    private val backPressCallback = object : OnBackPressedCallback(false) {

        override fun handleOnBackPressed() {
            scrollToTop()
        }
    }

    override fun scrollToTop() {
        // The tab host may call this while the fragment has no view, and the binding needs one.
        if (view == null) {
            return
        }

        binding.channelList.smoothScrollToPosition(0)
    }
    override fun onBottomInsetChanged(bottomInset: Int) {
        // The list's bottom padding is the inset plus a fixed margin, for example 48 + 16 = 64 px.
        val extraBottomPadding = resources.getDimensionPixelSize(R.dimen.hallway_bottom_explore_margin)
        binding.channelList.updatePadding(bottom = bottomInset + extraBottomPadding)
    }

    override suspend fun getBottomInset(): Int = BottomSheetHost.defaultInset()

    /** The feed's, the buddy list's and the navigation's one-off events. */
    private fun onEvent(event: BannerEvent) {
        // Error events with a null message show a banner with empty text; event types not listed
        // here are ignored.
        when (event) {
            is ErrorMessage -> showFragmentErrorBanner { event.message.orEmpty() }
            // a replay's save (ToggleReplaySaveStatusReducer)
            is ShowMessage -> this showFragmentBanner { message(event.message) }
            // a join from the suggested clubs (JoinClubStateUpdate)
            is ClubBannerSuccess -> this showFragmentBanner ClubBannerSuccessBanner(event)
            is ShowErrorEvent -> showFragmentErrorBanner { event.message.orEmpty() }
            is RefreshFeedEvent -> feedItemController?.refresh()
            else -> Unit
        }
    }
}
