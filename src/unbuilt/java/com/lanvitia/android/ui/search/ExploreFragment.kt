/*
 * Shows an explore screen where suggested people and clubs sit above a paged list of topics, all
 * drawn by one Epoxy paging controller. The fragment attaches the controller to the results list
 * and asks it to rebuild when the view model's suggested users or shown clubs change. It submits
 * new topic paging data from invalidate whenever topicData is set. The controller's addModels puts
 * the user and club sections, with optional headers and show-more expanders, in front of the topic
 * models built by buildItemModel. Row taps become view-model intents or navigation, and view-model
 * effects become banners or a club rules sheet.
 */
package com.lanvitia.android.ui.search

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrail.ActionTrailRecorder
import com.lanvitia.android.common.list.models.FollowableListUser_
import com.lanvitia.android.common.list.models.ListClubWithMembership_
import com.lanvitia.android.core.effects.ShowError
import com.lanvitia.android.core.effects.ShowSuccess
import com.lanvitia.android.core.navigateSafe
import com.lanvitia.android.core.observeState
import com.lanvitia.android.core.scrollToTopOnChange
import banners.showBanner
import banners.showNegativeBanner
import com.lanvitia.android.data.models.explore.ClubItem
import com.lanvitia.android.data.models.explore.TopicItem
import com.lanvitia.android.data.models.explore.UserItem
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.ClubMembership
import com.lanvitia.android.databinding.FragmentExploreBinding
import com.lanvitia.android.extensions.showIf
import viewbinding.FragmentViewBindingProperty
import com.lanvitia.android.ui.clubs.ClubArgs
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import com.lanvitia.android.ui.search.models.ExploreHeader
import com.lanvitia.android.ui.search.models.ExploreHeader_
import com.lanvitia.android.ui.search.models.ExploreSectionExpander
import com.lanvitia.android.ui.search.models.ExploreSectionExpander_
import com.lanvitia.android.ui.search.models.TopicInExplore_
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExploreFragment : Hilt_ExploreFragment(R.layout.fragment_explore) {
    val binding: FragmentExploreBinding by FragmentViewBindingProperty(FragmentExploreBinding::class.java, this)
    val viewModel: ExploreViewModel by fragmentViewModel()

    /**
     * Records recommendation impressions for every user, club and topic row the controller builds.
     */
    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    /**
     * Created once per fragment instance and attached to the list again in each onViewCreated.
     */
    private val pagedController = PagingController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(pagedController) {
            scrollToTopOnChange(binding.resultsList)
            // The empty placeholder needs both conditions: paging must report Empty and
            // viewState.usersOrClubsEmpty must be true. With zero topics and usersOrClubsEmpty
            // false, the placeholder stays hidden.
            observeState()
                .onEach { pagingState ->
                    withState(viewModel) { viewState ->
                        binding.empty.showIf(
                            pagingState is PagingState.Empty && viewState.usersOrClubsEmpty
                        )
                    }
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding.resultsList.setController(pagedController)
        binding.back.setOnClickListener { navigateUpSafe() }
        binding.recentSpeakers.setOnClickListener {
            navigateSafe(ExploreFragmentDirections.actionExploreFragmentToRecentSpeakersFragment())
        }
        binding.resultsList.addItemDecoration(exploreItemDecoration)

        // The suggestion sections are not part of the paging data, so a topic submission would not
        // redraw them. requestModelBuild reruns addModels, which reads the current state.
        viewModel.onEach(ExploreViewState::suggestedUsers, ExploreViewState::shownSuggestedClubs) { _, _ ->
            pagedController.requestModelBuild()
        }
        // Collected on the view lifecycle scope, so banners and navigation stop once the view is
        // destroyed.
        viewModel.effectFlow.onEach { event ->
            when (event) {
                is ShowRules -> showClubRules(event.club)
                is ShowSuccess -> showBanner { message(event.message) }
                is ShowError -> showNegativeBanner { message(event.message) }
            }
        }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Opens the half-sheet rules with its call to action shown, tagged with the explore source and
     * the club's own logging context.
     */
    private fun showClubRules(club: ClubWithAdmin) {
        navigateSafe(
            ExploreFragmentDirections.actionExploreFragmentToClubRules(
                HalfClubRulesArgs(
                    club = club,
                    showCTA = true,
                    sourceLocation = SourceLocation.EXPLORE,
                    loggingContext = club.loggingContext
                )
            )
        )
    }

    /**
     * Headers and expanders get no extra space. Every other row gets half of list_item_spacing
     * above and below, so two neighbouring rows are one full spacing apart. For example, 16px
     * gives 8 + 8; an odd 15px gives 7 + 7 = 14 because of integer division.
     */
    private val exploreItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            parent.adapter?.let { controller ->

                val i = parent.getChildAdapterPosition(view)
                // Views with no adapter position get no offsets.
                if (i == RecyclerView.NO_POSITION) return

                // If the adapter is not an EpoxyControllerAdapter, the safe cast gives null, which
                // falls to the else branch and still gets spacing.
                when ((controller as? EpoxyControllerAdapter)?.getModelAtPosition(i)) {
                    is ExploreHeader, is ExploreSectionExpander -> {
                        return
                    }
                    else -> {
                        val space = resources.getDimensionPixelSize(R.dimen.list_item_spacing)

                        outRect.top = space / 2
                        outRect.bottom = space / 2
                    }
                }
            }
        }
    }

    /**
     * Runs on state changes. Submission is launched in the view lifecycle scope because submitData
     * suspends.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.loading.showIf(state.dataLoading)
            state.topicData?.let {
                viewLifecycleOwner.lifecycleScope.launch {
                    pagedController.submitData(it)
                }
            }
        }
    }

    /**
     * Inner so its models can reach viewModel, actionTrailRecorder, getString and navigateSafe on
     * the fragment.
     */
    inner class PagingController : PagingDataEpoxyController<TopicItem>() {

        /**
         * The Epoxy id is the cta text, so two expanders with the same text on screen would share
         * an id. The same holds for header titles below.
         */
        private fun sectionExpander(cta: String, clickListener: View.OnClickListener) = ExploreSectionExpander_()
            .id(cta)
            .cta(cta)
            .clickListener(clickListener)

        private fun exploreHeader(title: String) = ExploreHeader_()
            .id(title)
            .header(title)

        /**
         * Each user row uses the user id as its Epoxy id. A row tap opens the profile, and a
         * follow tap sends ToggleFollowUser to the view model rather than changing the row
         * directly.
         */
        private fun List<UserItem>.toUserSuggestionModels() = map { userWithFollowing ->
            FollowableListUser_()
                .id(userWithFollowing.user.id)
                .impressionLoggingAction {
                    actionTrailRecorder.recommendationImpression(
                        SourceLocation.EXPLORE,
                        userWithFollowing.user.loggingContext
                    )
                }
                .user(userWithFollowing.user)
                .userBio(userWithFollowing.user.bio)
                .following(userWithFollowing.followedBySelf)
                .blocked(userWithFollowing.blockedBySelf)
                .self(userWithFollowing.isSelf)
                .showFollowButton(true)
                .clickListener { _ ->
                    navigateSafe(
                        ExploreFragmentDirections.actionExploreFragmentToProfileFragment(
                            userWithFollowing.user.toProfileArgs(SourceLocation.EXPLORE)
                        )
                    )
                }
                .followClickListener { _ ->
                    viewModel.processIntent(ToggleFollowUser(userWithFollowing.user))
                }
        }

        /**
         * A row counts as a member only when its membership is Joined. Row taps and apply-to-join
         * taps both open the club page, while a join tap sends ClubJoinTap.
         */
        private fun List<ClubItem>.toClubSuggestionModels() = map { clubWithMembership ->
            ListClubWithMembership_()
                .id(clubWithMembership.club.id)
                .impressionLoggingAction {
                    actionTrailRecorder.recommendationImpression(
                        SourceLocation.EXPLORE,
                        clubWithMembership.club.loggingContext
                    )
                }
                .club(clubWithMembership.club)
                .member(clubWithMembership.clubMembership == ClubMembership.Joined)
                .clickListener { _ ->
                    navigateSafe(
                        ExploreFragmentDirections.actionExploreFragmentToClubFragment(
                            ClubArgs(clubId = clubWithMembership.club.id, source = SourceLocation.EXPLORE)
                        )
                    )
                }
                .applyToJoinClickListener { _ ->
                    navigateSafe(
                        ExploreFragmentDirections.actionExploreFragmentToClubFragment(
                            ClubArgs(clubId = clubWithMembership.club.id, source = SourceLocation.EXPLORE)
                        )
                    )
                }
                .joinClickListener { _ ->
                    viewModel.processIntent(ClubJoinTap(clubWithMembership.club))
                }
        }

        /**
         * Receives the paged topic models and sends one list on in this order: user header, users,
         * user expander, club header, clubs, club expander, topics header, topics. For example, 2
         * users with no more to load, no clubs and 3 topics give 1 + 2 + 1 + 3 = 7 models.
         */
        override fun addModels(models: List<EpoxyModel<*>>) {
            withState(viewModel) { state ->

                val suggestedUserHeader = state.suggestedUsers.isNotEmpty().takeIf { it }
                    ?.let { exploreHeader(getString(R.string.people_to_follow)) }

                val userItems = state.suggestedUsers.toUserSuggestionModels()

                // The expander exists only when moreUsersToLoad is true, and listOfNotNull drops
                // it otherwise.
                val userShowMoreButton = state.moreUsersToLoad.takeIf { it }?.let {
                    sectionExpander(getString(R.string.show_more_people)) {
                        viewModel.processIntent(LoadMoreUserSuggestions)
                    }
                }

                // The header depends on suggestedClubs, while the rows below come from
                // shownSuggestedClubs.
                val suggestedClubHeader = state.suggestedClubs
                    .isNotEmpty()
                    .takeIf { it }
                    ?.let { exploreHeader(getString(R.string.clubs_to_join)) }

                val clubItems = state.shownSuggestedClubs.toClubSuggestionModels()

                val clubShowMoreButton = state.moreClubsToLoad.takeIf { it }?.let {
                    sectionExpander(getString(R.string.explore_more_clubs)) {
                        viewModel.processIntent(LoadMoreClubSuggestions)
                    }
                }

                // The topics header appears only when at least one topic model was passed in.
                val headerModel = models.isNotEmpty().takeIf { it }?.run {
                    exploreHeader(getString(R.string.find_conversations_about))
                }

                super.addModels(
                    listOfNotNull(suggestedUserHeader) + userItems + listOfNotNull(userShowMoreButton) +
                        listOfNotNull(suggestedClubHeader) + clubItems + listOfNotNull(clubShowMoreButton) +
                        listOfNotNull(headerModel) + models
                )
            }
        }

        /**
         * Every item must be non-null. A null placeholder makes requireNotNull throw
         * IllegalArgumentException.
         */
        override fun buildItemModel(currentPosition: Int, item: TopicItem?): EpoxyModel<*> {
            requireNotNull(item)
            return TopicInExplore_()
                .id(item.topic.id)
                .impressionLoggingAction {
                    // Logs with the item's own logging context, not the topic's.
                    actionTrailRecorder.recommendationImpression(
                        SourceLocation.EXPLORE,
                        item.loggingContext
                    )
                }
                .emoji(item.topic.emoji)
                .title(item.topic.abbreviatedTitle)
                .following(item.topic.isFollowing)
                .followersCount(item.topic.followersCount)
                .onFollowClickListener { viewModel.processIntent(ToggleFollowTopicItem(item)) }
                .onTopicClickListener {
                    // The topic page is opened with only the topic id.
                    navigateSafe(
                        ExploreFragmentDirections.actionExploreFragmentToTopicPageFragment(
                            TopicPageArgs(item.topic.id)
                        )
                    )
                }
        }
    }
}
