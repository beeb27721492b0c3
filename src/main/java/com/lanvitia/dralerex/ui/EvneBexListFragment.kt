/*
 * Shows the user's clubs as a paged grid with extra rows around them, a shimmer placeholder grid
 * during loading, pull-to-refresh, and club walls opened as lazy bottom sheets. On each state
 * change, invalidate sets the title, asks PagingController to rebuild and submits new page data.
 * PagingController turns each club into a row, and addModels wraps those rows with rows chosen
 * from the same state. The controller's load states drive the shimmer and spinner and set the view
 * model's empty-state flag, which addModels reads on the next build. View-model events, collected
 * while STARTED, open walls, banners, the creation fragment or a wait-list dialog.
 */
package com.lanvitia.dralerex.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.SimpleEpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.social_club.EvneBex
import com.lanvitia.android.data.models.local.social_club.EvneBexWithLoggingContext
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.extensions.commitSafe
import com.lanvitia.dralerex.creation.ui.MeldaVexFragment
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setFragmentResultListener as listenForResult
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.android.extensions.setDebouncedOnClickListener
import com.lanvitia.android.extensions.show
import com.lanvitia.android.ui.common.paging.observeState as loadStateFlow
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.dralerex.databinding.FragmentEvneBexListBinding
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorMessageFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.fendalin.EvneBexExplanatoryListItemModel_ as ExplanatoryListItem_
import app.fendalin.EvneBexListItemModel_ as NewSocialClubListItem_
import app.fendalin.EvneBexListItemModel2_ as SocialClubListItem_
import app.social.epoxy.ExploreMoreHousesListItemBaseModel_ as ExploreMoreHousesListItemModel
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexFragment
import app.epoxy.listing.ActionResult as PagingState
import tabs.BottomSheetHost
import tabhost.ScrollToTopHandler as ScrollableTab
import viewbinding.FragmentViewBindingProperty
import viewmodel.ShowErrorEvent as ShowError
import javax.inject.Inject

@AndroidEntryPoint
class EvneBexListFragment : Hilt_EvneBexListFragment(R.layout.fragment_social_club_list),
    ScrollableTab,
    BottomSheetHost {

    /**
     * Scoped to this fragment, so its state and events belong to this screen alone.
     */
    val viewModel: EvneBexListViewModel by fragmentViewModel()
    /**
     * The binding exists only while the fragment has a view, which is why callbacks that can run
     * later check view != null before touching it.
     */
    val viewBinding by FragmentViewBindingProperty(FragmentEvneBexListBinding::class.java, this)
    /**
     * Activity-scoped, so the bottom sheets opened here go through the activity's shared
     * navigation model.
     */
    val navigationViewModel: NavigationViewModel by activityViewModel()

    @Inject
    lateinit var errorMessageFactory: ErrorMessageFactory

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    // waits for UserPromptViewModel: private val userPromptViewModel: UserPromptViewModel by fragmentViewModel()
    private var pagingController: PagingController? = null
    /**
     * Holds the last (raw pages, unread map) pair that invalidate submitted, so the same pair is
     * not submitted twice; it is typed Any? and compared with equals.
     */
    private var submittedPageData: Any? = null

    /**
     * An inner class, so it can read viewModel and call the fragment's wall and explore helpers
     * directly.
     */
    inner class PagingController :
        PagingDataEpoxyController<EvneBexWithLoggingContext>() {

        override fun addModels(models: List<EpoxyModel<*>>) {
            // The extra rows come from the state read here, so a state change shows up in them
            // only after a new model build.
            withState(viewModel) { state ->
                // Extra rows are only added once there are clubs or the initial load has finished.
                if (models.isEmpty() && !state.showEmptyState) {
                    // While no clubs have loaded and the empty-state flag is still false, the
                    // empty list passes through unchanged, so no extra rows appear under the
                    // shimmer. For example, on a first load with 0 clubs, nothing is built until
                    // an Empty load state sets the flag to true and the next build adds the
                    // creation row.
                    super.addModels(models)
                } else {
                    // Row order is fixed: the explanation row first, then the clubs, then the
                    // creation row, then explore-more.
                    val modelsWithExtras = ArrayList<EpoxyModel<*>>()
                    if (state.enableExplanationRow) {
                        modelsWithExtras.add(ExplanatoryListItem_().apply {
                            // The extra rows use fixed string ids, so each one keeps the same
                            // identity across rebuilds.
                            id("explanatory_item")
                            clickListener(EvneBexListCreateClickListener(this@EvneBexListFragment))
                        })
                    }
                    /* waits for JoinAHouseItemModel
                    if (state.showJoinAHouse && models.isEmpty()) {
                        modelsWithExtras.add(JoinAHouseItemModel().apply {
                            id("join_a_house_item")
                            smallCard(false)
                            seeMore { actionTrailRecorder.recordSeeMoreClicked(SourceLocation.DRALEREX_LIST) }
                            listener(WallMenuClickListener(this@EvneBexListFragment, 2))
                        })
                    }
                    */
                    modelsWithExtras.addAll(models)
                    // In this branch the creation row is always added, whether or not there are
                    // clubs.
                    modelsWithExtras.add(NewSocialClubListItem_().apply {
                        id("new_club_item")
                        user(state.userSelf)
                        // Dispatches the same action as the add button, so both entry points lead
                        // to whatever event the view model sends back.
                        clickListener { viewModel.dispatch(EvneBexListViewModel.OnCreationClicked) } // waits for EvneBexWallEpoxyExtensions.showOverflowMenu (the other branch of the listener): listener(EvneBexFragmentClickListener(this@EvneBexListFragment, 0))
                    })
                    // Needs at least one club and recommendations turned on in state, so an empty
                    // list never shows the explore-more row.
                    if (models.isNotEmpty() && state.showEvneBexRecommendations) {
                        modelsWithExtras.add(ExploreMoreHousesListItemModel().apply {
                            id("explore_more_houses_list_item")
                            // Only records the tap with this screen as the source; the listener
                            // below is what opens explore.
                            seeMore { actionTrailRecorder.record("see_more_clicked", SourceLocation.DRALEREX_LIST) }
                            listener { navigateToEvneBexExplore() }
                        })
                    }
                    // The wrapped list replaces the plain one, so Epoxy receives the extras and
                    // the clubs in a single list.
                    super.addModels(modelsWithExtras)
                }
            }
        }

        /**
         * A null item makes requireNotNull throw IllegalArgumentException, so the submitted page
         * data must not contain null entries. Each club's evneBexId serves as its model id, and
         * the unread badge comes from numUnreadMessages, which is why invalidate also resubmits
         * when the unread map changes.
         */
        override fun buildItemModel(
            currentPosition: Int,
            item: EvneBexWithLoggingContext?
        ): EpoxyModel<*> = requireNotNull(item).let { club ->
            SocialClubListItem_()
                .id(club.evneBexId)
                .name(club.name)
                .imageUrl(club.photoUrl)
                .members(club.members)
                .roomCount(club.numberOfLiveRooms)
                .isMuted(club.areNotificationsMuted)
                .badgeCount(club.numUnreadMessages)
                .onClickListener { _ ->
                    showWallFragment(club)
                }
        }
    }

    /**
     * Can be called by the tab host when this fragment has no view, and the binding would fail
     * then, so the scroll is skipped.
     */
    override fun scrollToTop() {
        if (view != null) viewBinding.evneBexItems.smoothScrollToPosition(0)
    }

    /**
     * The list's bottom padding is the fixed dimension plus the host's value. For example, a 24 px
     * dimension plus a 48 px bar gives 72 px.
     */
    override fun updateBottomPadding(bottomPadding: Int) {
        viewBinding.evneBexItems.updatePadding(
            bottom = resources.getDimensionPixelSize(R.dimen.social_club_list_bottom_padding) + bottomPadding
        )
    }

    /**
     * The sheet is keyed by club id, e.g. id 42 gives "social_club_42", and the fragment is
     * created only through the lambda the navigation model receives.
     */
    private fun showEvneBexWall(id: Long, fragment: () -> EvneBexWallFragment) {
        navigationViewModel.showLazyBottomSheet("social_club_$id") { fragment() }
    }

    /**
     * Passes the whole club along with its id; used for taps on a row and for ShowEvneBex events.
     */
    private fun showWallFragment(evneBex: EvneBex) {
        showEvneBexWall(evneBex.evneBexId) {
            EvneBexWallFragment.newInstance(
                clubId = evneBex.evneBexId,
                evneBex = evneBex,
                sourceLocation = SourceLocation.DRALEREX_LIST
            )
        }
    }

    /**
     * Passes only the id; used when a club has just been created and only its id comes back in the
     * result bundle.
     */
    private fun showWallFragment(evneBexId: Long) {
        showEvneBexWall(evneBexId) {
            EvneBexWallFragment.newInstance(
                clubId = evneBexId,
                sourceLocation = SourceLocation.DRALEREX_LIST
            )
        }
    }

    /** Opens explore in a sheet, as the explore-more row asks. */
    private fun navigateToEvneBexExplore() {
        // Uses the fixed key "explore", unlike walls, which get one key per club.
        navigationViewModel.showLazyBottomSheet("explore") { ExploreEvneBexFragment.newInstance(SourceLocation.DRALEREX_LIST) }
    }

    private fun showMeldaVexFragment() {
        // The fragment is added with no container id and a null tag, so it cannot be found again
        // by tag.
        commitSafe {
            add(MeldaVexFragment(), null)
        }
    }

    /* waits for CreateHouseValuePropFragment
    private fun showHouseCreationValueProp(fragment: () -> CreateHouseValuePropFragment) {
        navigationViewModel.showBottomSheet("create") { fragment() }
    }

    private fun navigateToHouseCreationValueProp() {
        showHouseCreationValueProp { CreateHouseValuePropFragment() }
    }
    */

    override fun onDestroyView() {
        // Clearing the controller turns invalidate's build and submit calls into no-ops until a
        // new view exists.
        pagingController = null
        // Clearing this makes the first invalidate after the view is recreated submit the page
        // data to the new controller, even if the state did not change.
        submittedPageData = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result bundle is ignored; any result under this key only triggers a refresh.
        listenForResult("refresh_social_club_list") { _, _ -> viewModel.dispatch(EvneBexListViewModel.Refresh(true)) }
        listenForResult("open_social_club") { _, result ->
            // A club made in MeldaVexFragment: the list reloads and its wall opens.
            viewModel.dispatch(EvneBexListViewModel.Refresh(true))
            // Uses the id-only overload because the result bundle carries only the new club's id.
            showWallFragment(result.getLong("created_social_club_id"))
        }

        // Bound to the view's lifecycle, so collection ends when the view is destroyed.
        val effectsLifecycleOwner = viewLifecycleOwner
        effectsLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so no
            // dialog or sheet is opened while the screen is stopped.
            effectsLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { effect ->
                    when (effect) {
                        is EvneBexListViewModel.ShowEvneBex -> {
                            showWallFragment(effect.evneBex)
                        }
                        is EvneBexListViewModel.ShowEvneBexWithId -> {
                            // An id of 0 opens nothing; the event is dropped.
                            if (effect.evneBexId != 0L) {
                                showEvneBexWall(effect.evneBexId) {
                                    EvneBexWallFragment.newInstance(clubId = effect.evneBexId, roomId = effect.messageIdToHighlight, messageRemoteId = effect.messageThreadId, sourceLocation = SourceLocation.DRALEREX_LIST)
                                    /* waits for the wall's role, nudge, auto-join and event arguments
                                    EvneBexWallFragment.create(
                                        clubId = effect.evneBexId,
                                        evneBexRole = effect.evneBexRole,
                                        recommendedRoleNudgeReason = effect.recommendedRoleNudgeReason,
                                        autoJoinReason = effect.autoJoinReason,
                                        eventId = effect.eventId
                                    ) */
                                }
                            }
                        }
                        is ShowError -> {
                            // Shows the event's message as a negative banner, the same way load
                            // errors are shown at the end of onViewCreated.
                            showNegativeBanner {
                                setMessage(effect.message)
                            }
                        }
                        is EvneBexListViewModel.ShowMeldaVex -> showMeldaVexFragment()
                        // Creation is closed for this user: a dialog offers the wait-list form.
                        is EvneBexListViewModel.ShowWaitListDialog -> AlertDialog.Builder(requireContext())
                            .setMessage(R.string.social_club_creation_waitlist)
                            .setPositiveButton(android.R.string.ok, OpenFormDialogClickListener(this@EvneBexListFragment, effect.formUrl))
                            .show()
                    }
                }
            }
        }

        // Must be created before setController and loadStateFlow below, because both go through
        // checkNotNull and would throw on a null controller.
        pagingController = PagingController()

        viewBinding.evneBexItems.apply {
            // The real list and the loading grid read the same span-count resource, so the
            // placeholders line up with the rows that replace them.
            layoutManager = GridLayoutManager(
                this@EvneBexListFragment.context,
                this@EvneBexListFragment.resources.getInteger(R.integer.dralerex_span_count)
            )
            addItemDecoration(EvneBexCenteredGridItemDecorator())
            setController(checkNotNull(pagingController))
            setOnScrollChangeListener(TopShadowScrollListener(this@EvneBexListFragment))
        }

        viewBinding.loadingRecyclerView.apply {
            // The placeholder grid is disabled because it only shows loading cards.
            isEnabled = false
            layoutManager = GridLayoutManager(
                this@EvneBexListFragment.context,
                this@EvneBexListFragment.resources.getInteger(R.integer.dralerex_span_count)
            )
        }
        viewBinding.loadingRecyclerView.safeWithModels {
            // Builds eight placeholder cards with ids loading_placeholder_0 to
            // loading_placeholder_7, so each id is unique within the grid.
            repeat(8) { index ->
                val placeholder = SimpleEpoxyModel(R.layout.view_social_club_list_item_loading_placeholder)
                placeholder.id("loading_placeholder_$index")
                add(placeholder)
            }
        }

        // The debounce runs in the view lifecycle scope, so quick repeated taps dispatch the
        // creation action once.
        viewBinding.addEvneBexButton.setDebouncedOnClickListener(viewLifecycleOwner.lifecycleScope) {
            viewModel.dispatch(EvneBexListViewModel.OnCreationClicked)
        }
        // A pull dispatches Refresh() with no argument, unlike the Refresh(true) sent for fragment
        // results.
        viewBinding.refresh.setOnRefreshListener {
            withState(viewModel) { _ ->
                viewModel.dispatch(EvneBexListViewModel.Refresh())
            }
        }
        // Collected for the whole life of the view, not only while STARTED. Any state other than
        // Loading stops the spinner and hides the placeholder grid. Loading during a user pull
        // leaves everything as it is. Loading at other times shows the shimmer grid when the list
        // is empty and the spinner otherwise. For example, a first load with 0 rows shows shimmer,
        // while a reload with 12 rows shows the spinner.
        checkNotNull(pagingController).loadStateFlow()
            .onEach { loadState ->
                if (loadState !is PagingState.Loading) {
                    viewBinding.refresh.isRefreshing = false
                    // hide takes a callback, and the view may be gone by the time it runs, so the
                    // shimmer is stopped only if the view still exists.
                    viewBinding.loadingRecyclerView.hide {
                        if (view != null) {
                            viewBinding.shimmerLoading.hideShimmer()
                        }
                    }
                } else if (!viewBinding.refresh.isRefreshing) {
                    // A null adapter counts as 0 rows, so a list without an adapter gets the
                    // shimmer grid.
                    if ((viewBinding.evneBexItems.adapter?.itemCount ?: 0) == 0) {
                        viewBinding.loadingRecyclerView.show()
                        viewBinding.shimmerLoading.showShimmer(true)
                    } else {
                        viewBinding.loadingRecyclerView.hide {
                            if (view != null) {
                                viewBinding.shimmerLoading.hideShimmer()
                            }
                        }
                        // Spinner state is set here for reloads that the user did not start by
                        // pulling, so the current rows stay visible.
                        viewBinding.refresh.isRefreshing = true
                    }
                }
                if (loadState is PagingState.Empty) {
                    // Turns on the flag that lets addModels add the extra rows to an empty list.
                    viewModel.dispatch(EvneBexListViewModel.SetEmptyState(true))
                }
                if (loadState is PagingState.Success) {
                    // Success clears the flag; other load states leave it as it is.
                    viewModel.dispatch(EvneBexListViewModel.SetEmptyState(false))
                }
                if (loadState is PagingState.ErrorResult) {
                    // The error is turned into text by the injected factory before it is shown.
                    showNegativeBanner {
                        setMessage(errorMessageFactory.create(loadState.error))
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        /* waits for UserPromptViewModel
        val promptLifecycleOwner = viewLifecycleOwner
        promptLifecycleOwner.lifecycleScope.launch {
            // Prompt effects follow the same STARTED-only collection as the list effects above.
            promptLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                userPromptViewModel.effects.collect { effect ->
                    when (effect) {
                        is UserPromptViewModel.ShowPrompt -> UserPromptUtils.showPrompt(
                            this@EvneBexListFragment,
                            effect.prompt,
                            actionTrailRecorder
                        )
                        is UserPromptViewModel.ShowEvneBexPrompt -> effect.prompt.content?.let { content ->
                            val primaryButtonText = content.primaryButtonText.orEmpty()
                            val secondaryButtonText = content.secondaryButtonText.orEmpty()
                            // A prompt without a club is dropped entirely and is not recorded as
                            // shown.
                            content.evneBex?.let {
                                actionTrailRecorder.recordPromptShown(effect.prompt)
                                UserPromptUtils.showEvneBexPrompt(
                                    this@EvneBexListFragment,
                                    primaryButtonText,
                                    secondaryButtonText,
                                    resources.getString(R.string.ok),
                                    it
                                ) {
                                    // The action URL is read again from the effect when the button
                                    // is pressed, and nothing opens if it is null.
                                    if (effect.prompt.content?.actionUrl != null) {
                                        navigationViewModel.process(
                                            NavigationViewModel.OpenUri(
                                                Uri.parse(effect.prompt.content?.actionUrl),
                                                sourceLocation = SourceLocation.DRALEREX_LIST
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        */
    }

    override fun invalidate() {
        // MvRx calls this on state changes, so it runs once for the initial state and again for
        // each later change.
        withState(viewModel) { state ->
            viewBinding.toolbarTitleTab.text = state.evneBexTitle
            // submitData is a suspend call that keeps collecting, so each page data is submitted
            // once and the rebuild for the extra rows is requested directly. The page data is
            // derived anew with each state, so it counts as new only when the raw pages or the
            // unread counts change. Both calls become no-ops while the view is destroyed, because
            // pagingController is null then.
            pagingController?.requestModelBuild()
            // Pair equality compares both parts with equals, so a change in only the title keeps
            // the same pair and leads only to a model build.
            val pageData = state.rawEvneBexPageData to state.unreadEvneBexMap
            if (pagingController != null && pageData != submittedPageData) {
                submittedPageData = pageData
                // Launched in the view lifecycle scope, so the submit ends when the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Submits the derived evneBexPageData, while only the raw pages and unread map
                    // are stored for comparison.
                    pagingController?.submitData(state.evneBexPageData)
                }
            }
        }
    }

    companion object
}
