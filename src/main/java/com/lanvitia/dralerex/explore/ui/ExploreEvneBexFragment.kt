/*
 * Shows a paged list of clubs inside a bottom sheet, with an optional explanatory row before the
 * paged items and a check-back-later row after them. Each Mavericks state change reaches
 * invalidate, which hands the paged clubs to the inner Epoxy controller, asks it to rebuild and
 * toggles the loading indicator. The controller wraps each set of club models with the extra rows.
 * One-off view model events become banners or navigation while the view is started. Tapping a
 * club, or receiving a result under "open_social_club", opens that club's wall as a bottom sheet
 * keyed by its id.
 */
package com.lanvitia.dralerex.explore.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showBanner
import banners.showNegativeBanner
import bottomsheet.BottomSheetHost
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import com.lanvitia.android.extensions.setFragmentResultListener as listenForFragmentResult
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.android.ui.common.paging.scrollToTopOnInsert
import com.lanvitia.app.R
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexExploreResponse
import com.lanvitia.navigation.ui.BottomSheetContents
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.dralerex.databinding.FragmentEvneBexExploreBinding
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.evnedor.explore.CheckBackLaterModel_ as CheckBackLaterListItemModel
import app.evnedor.explore.ExploreItemModel_ as ClubListItemModel
import app.evnedor.explore.ExplanatoryModel_ as ExplanatoryListItemModel
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class ExploreEvneBexFragment :
    Hilt_ExploreEvneBexFragment(R.layout.fragment_social_club_explore),
    BottomSheetContents, BottomSheetHost {

    /**
     * Scoped to this fragment, whereas navigationViewModel is shared at activity level so the
     * bottom sheets it opens live outside this fragment.
     */
    private val viewModel: ExploreEvneBexViewModel by fragmentViewModel()

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    private val navigationViewModel: NavigationViewModel by activityViewModel()

    override val config: BottomSheetContents.Config by lazy {
        BottomSheetContents.Config()
    }

    private val binding: FragmentEvneBexExploreBinding by FragmentViewBindingProperty(
        FragmentEvneBexExploreBinding::class.java,
        this
    )

    /**
     * Kept in a field so the same controller holds its paging data across invalidate calls; being
     * inner, it reaches this fragment's viewModel, actionTrailRecorder and navigation helpers.
     */
    private val itemController = ExploreEvneBexItemController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // Registered again each time the view is created; getLong returns 0 when
        // "created_social_club_id" is absent, and that id is then opened just like a tapped club.
        listenForFragmentResult("open_social_club") { _, bundle ->
            val evneBexId = bundle.getLong("created_social_club_id")
            navigateToEvneBex(evneBexId)
        }

        binding.title.setText(R.string.explore_houses)

        binding.close.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.evneBexList.setController(itemController)
        // Building once before any page arrives lets the fixed rows appear from current state
        // straight away.
        itemController.requestModelBuild()
        itemController.scrollToTopOnInsert(binding.evneBexList)

        // One-off view model events are only handled while the view is at least started.
        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        // Tied to the view's lifecycle rather than the fragment's, so collection is cancelled when
        // the view stops or is destroyed and restarted on the next start.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is ErrorMessage -> showNegativeBanner { message(event.message) }
                        is ClubBannerSuccess -> showBanner { message(event.message) }
                        is ExploreEvneBexViewModel.NavigateToCreateClub -> navigateToHouseCreationValueProp()
                    }
                }
            }
        }
    }

    override val fragment: Fragment get() = this

    /**
     * The three bottom-sheet callbacks are deliberate no-ops for this content.
     */
    override fun onStateChanged(state: BottomSheetContents.State) = Unit
    override fun setBottomPadding(padding: Int) = Unit
    override fun onBottomSheetDismissed() = Unit
    inner class ExploreEvneBexItemController :
        PagingDataEpoxyController<EvneBexExploreResponse>() {
        /**
         * Paging passes the models built for loaded items; current state decides the leading row.
         * With enableExplanationRow true and 3 loaded clubs the list becomes explanatory, 3 club
         * rows, check-back-later, 5 models in all; with it false, 4.
         */
        override fun addModels(models: List<EpoxyModel<*>>) {
            withState(viewModel) { state ->
                val evneDor: List<EpoxyModel<*>> = buildList {
                    if (state.enableExplanationRow) {
                        // The visibility callback sends ExplanatoryRowSeen on each change to
                        // VISIBLE, so it can fire again when the row scrolls back into view.
                        add(
                            ExplanatoryListItemModel()
                                .id("explanatory_item")
                                .clickListener { _ -> navigateToHouseCreationValueProp() }
                                .onVisibilityStateChanged { _, _, visibility -> if (visibility == com.airbnb.epoxy.VisibilityState.VISIBLE) viewModel.processAction(ExploreEvneBexViewModel.ExplanatoryRowSeen) }
                        )
                    }
                    addAll(models)
                    add(
                        CheckBackLaterListItemModel()
                            .id("check_back_later_item")
                            .clickListener { _ -> navigateToHouseCreationValueProp() }
                    )
                }
                super.addModels(evneDor)
            }
        }

        /**
         * requireNotNull throws IllegalArgumentException for a null placeholder, so every position
         * built here must already have a loaded item.
         */
        override fun buildItemModel(
            currentPosition: Int,
            item: EvneBexExploreResponse?
        ): EpoxyModel<*> {
            requireNotNull(item)
            // The club id serves as the Epoxy model id, keeping a row stable across refreshes; two
            // items sharing an id would collide in diffing.
            return ClubListItemModel()
                .id(item.evneBexId)
                .title(item.name.orEmpty())
                .socialProof(item.socialProof)
                .memberCount(item.numMembers)
                .buttonState(item.action)
                .description(item.description)
                .iconUrl(item.photoUrl)
                .onVisibilityStateChanged { _, _, visibility -> if (visibility == com.airbnb.epoxy.VisibilityState.VISIBLE)
                    // Recorded on every change to VISIBLE, so one row can log several impressions.
                    actionTrailRecorder.recordImpression(SourceLocation.SOCIAL_CLUB_EXPLORE, item.loggingContext)
                }
                .onItemClick { _ ->
                    actionTrailRecorder.eventLogger.log(
                        "social_club_tapped",
                        mapOf(
                            "source" to 72.toString(),
                            "logging_context" to (item.loggingContext ?: emptyMap())
                        )
                    )
                    // Logging happens before navigation; a missing logging context is sent as an
                    // empty map.
                    navigateToEvneBex(item.evneBexId)
                }
                .onButtonClick { _ ->
                    viewModel.processAction(
                        ExploreEvneBexViewModel.JoinWaitListButtonClicked(
                            item.evneBexId,
                            item.action,
                            item.loggingContext
                        )
                    )
                }
        }
    }

    /**
     * Runs on every state change; submitData suspends, so it is launched in the view's scope while
     * requestModelBuild still runs immediately, letting state-only changes such as
     * enableExplanationRow show even when the paged data is unchanged.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            viewLifecycleOwner.lifecycleScope.launch {
                itemController.submitData(state.clubs)
            }
            itemController.requestModelBuild()
            binding.loading.setVisibleOrGone(state.showLoadingIndicator)
        }
    }

    private fun navigateToHouseCreationValueProp() {
        /* waits for CreateHouseValuePropFragment
        showHouseCreationValueProp { CreateHouseValuePropFragment() }
    }

    private fun showHouseCreationValueProp(fragmentProvider: () -> CreateHouseValuePropFragment) {
        navigationViewModel.showLazyBottomSheet("create") { fragmentProvider() }
        */
    }

    fun navigateToEvneBex(evneBexId: Long) {
        // The key embeds the id, so club 42 opens under "social_club_42"; a factory lambda is
        // passed instead of an already created fragment.
        navigationViewModel.showLazyBottomSheet("social_club_$evneBexId") {
            EvneBexWallFragment.newInstance(evneBexId, sourceLocation = SourceLocation.SOCIAL_CLUB_EXPLORE)
        }
    }

    companion object {
        /**
         * The source location travels as Mavericks arguments in the fragment's arguments bundle,
         * so it is kept when the system recreates the fragment.
         */
        fun newInstance(location: SourceLocation): ExploreEvneBexFragment {
            return ExploreEvneBexFragment().apply {
                arguments = ExploreEvneBexFragmentArgs(location).asMavericksArgs()
            }
        }
    }
}
