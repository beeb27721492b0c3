/*
 * Builds the explore screen: a search entry, two shortcut buttons and one list whose rows are
 * built with Epoxy from the Mavericks state of ExploreViewModel. The list holds, in order, a
 * profile setup prompt, edge stories, people to follow, clubs to join and topics; each section
 * except topics ends in a show-more row that asks the view model for more. Whenever state changes,
 * invalidate refreshes the spinner and empty view and rebuilds the list models. One-off events
 * from the view model are collected while the view is started, and turn into navigation, banners,
 * intents or bottom sheets.
 */
package com.lanvitia.android.ui.explore

// waits for the activity feed models: import app.feed.ActivityFeedGroupBase, app.feed.ActivityFeedSingleBase
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import app.clicks.ActivityFeedItemModel_
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.activity.ActivityArgs
import com.lanvitia.activity.ActivityViewModel
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.ClubMembership
import com.lanvitia.android.databinding.FragmentExploreBinding
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.android.extensions.setUpSearchInput
import com.lanvitia.android.extensions.visibleIf
import com.lanvitia.android.ui.backchannel.CreateChatArgs
import com.lanvitia.android.ui.backchannel.showBackchannel as openBackchannel
import com.lanvitia.android.ui.clubs.ClubArgs
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import com.lanvitia.android.ui.explore.viewholder.ExploreCarouselModel
import com.lanvitia.android.ui.explore.viewholder.exploreTopics
import com.lanvitia.android.ui.profile.ProfileArgs
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import dagger.hilt.android.AndroidEntryPoint
import explore.ExpandSectionPillModel
import explore.ExploreHeaderModel
import exploreitems.exploreSectionHeader
import exploreitems.exploreShowMore
import app.explore.FollowTopic
import app.explore.ShowRules
import app.explore.SuggestedClubJoinTap
import app.explore.ToggleFollowUser
import app.explore.UnfollowTopic
import hosts.BottomSheetHost
import tabhost.ScrollToTopHandler as ScrollTarget
import javax.inject.Inject
import kotlinx.coroutines.launch
import listitems.followableListUser
import listitems.listClubWithMembership
import navhelpers.navigateSafely
import navigation.navigateTo
import com.lanvitia.android.ui.search.UniversalSearchArgs
import app.profilesetup.ProfileSetupBannerModel
import profilesetup.feedPrompt
import viewbinding.FragmentViewBindingProperty
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

@AndroidEntryPoint
class ExploreFragment : Hilt_ExploreFragment(R.layout.fragment_explore), ScrollTarget, BottomSheetHost {
  /**
   * The binding lives with the fragment's view, so it may only be read while that view exists.
   */
  private val binding by FragmentViewBindingProperty(FragmentExploreBinding::class.java, this)
  /**
   * Scoped to this fragment; it holds the list state and emits the events collected in
   * onViewCreated.
   */
  private val viewModel: ExploreViewModel by fragmentViewModel()

  /**
   * Scoped to the activity, so deeplinks and bottom sheets pass to the navigation shared across
   * screens.
   */
  private val navigationViewModel: NavigationViewModel by activityViewModel()
  /**
   * Injected by Hilt before onViewCreated runs; the row click callbacks use it to record taps.
   */
  @Inject
  lateinit var actionTrailRecorder: ActionTrailRecorder

  // vertical spacing for list rows except headers, pills, carousels and setup banners; side spacing for feed items
  private val itemDecoration = object : RecyclerView.ItemDecoration() {
    // Every row type except the four excluded ones gets half the spacing above and half below.
    // With list_item_spacing at 16px, each row gets 8px top and 8px bottom, so two neighbouring
    // rows end up 16px apart.
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      val adapter = parent.adapter ?: return
      val childAdapterPosition = parent.getChildAdapterPosition(view)

      // A view with no adapter position (for example while it is being removed) keeps a zero rect.
      if (childAdapterPosition == RecyclerView.NO_POSITION) {
        return
      }
      // If the adapter isn't an Epoxy one, item is null, and null matches none of the excluded
      // types, so the row still gets spacing.
      val item = (adapter as? EpoxyControllerAdapter)?.getModelAtPosition(childAdapterPosition)
      if (item !is ExploreHeaderModel && item !is ExpandSectionPillModel && item !is ExploreCarouselModel && item !is ProfileSetupBannerModel) {
        outRect.bottom = resources.getDimensionPixelSize(R.dimen.list_item_spacing) / 2
        outRect.top = outRect.bottom
      }
      /* waits for the activity feed models:
      if (item is ActivityFeedSingleBase || item is ActivityFeedGroupBase) {
        outRect.left = resources.getDimensionPixelSize(R.dimen.list_item_spacing)
        outRect.right = outRect.left
      }
      waits for the activity feed models */
    }
  }

  // a screen opened from explore slides in over it, and out again on back
  private val slideIn = NavOptions.Builder()
    .setEnterAnim(R.anim.slide_left)
    .setExitAnim(R.anim.stay)
    .setPopEnterAnim(R.anim.stay)
    .setPopExitAnim(R.anim.slide_right)
    .build()

  /**
   * The tab host may call this when the view is gone; reading binding then would fail, so the call
   * does nothing.
   */
  override fun scrollToTop() {
    if (view != null) {
      binding.resultsList.smoothScrollToPosition(0)
    }
  }

  /**
   * The list's bottom padding is the host's inset plus one item spacing, for example 48 + 16 =
   * 64px, so the last row clears the bottom bar.
   */
  override fun applyBottomInset(bottomInset: Int) {
    val bottomPadding = resources.getDimensionPixelSize(R.dimen.list_item_spacing)
    binding.resultsList.updatePadding(bottom = bottomInset + bottomPadding)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // the people button opens the activity screen as the network's stories (ActivityArgs from explore)
    binding.contactsButton.setOnClickListener {
      navigateTo(R.id.activityFragmentAsEdgeStories, ActivityArgs(SourceLocation.EXPLORE).asMavericksArgs(), slideIn)
    }
    binding.recentSpeakers.setOnClickListener { navigateTo(R.id.recentSpeakersFragment) } // the recent speakers

    binding.search.setUpSearchInput()
    binding.search.setOnClickListener { navigateTo(R.id.universalSearchFragment, UniversalSearchArgs().asMavericksArgs()) }
    // Pull to refresh resets the view model; the spinner then follows hasPagedFetch in invalidate.
    binding.swipeToRefresh.setOnRefreshListener { viewModel.fullHardReset() }
    binding.resultsList.addItemDecoration(itemDecoration)

    // The list starts with no bottom padding; applyBottomInset sets the padding that includes the
    // inset.
    binding.resultsList.updatePadding(bottom = 0)
    // The models come from one state snapshot, and the order they are added is the order they
    // appear on screen.
    binding.resultsList.safeWithModels {
      withState(viewModel) { state ->

        //prompt to complete onboarding
        state.profileSetupActions?.let { actions ->
          actions.banner?.let { banner ->
            val progress = state.profileSetupProgress
            // The prompt shows only while progress is below 100. At 100 it disappears, even when a
            // banner is still present.
            if (progress < 100) {
              feedPrompt {
                // The model id is the banner title, so a banner with a new title counts as a new
                // row.
                id(banner.title)
                message(banner.title)
                // Dismissing only records a click with the actions' logging context; this code
                // changes no state.
                onDismiss { actionTrailRecorder.recordClick(SourceLocation.EXPLORE, actions.loggingContext) }
                progress(progress)
                actionClick {
                  actionTrailRecorder.recordClick(SourceLocation.EXPLORE, actions.loggingContext)
                  navigateTo(R.id.profileSetupFragment, null, slideIn)
                }
              }
            }
          }
        }

        val edgeStories = state.edgeStoryItems
        // The header, the rows and the show-more row appear only when there is at least one edge
        // story.
        if (edgeStories.isNotEmpty()) {
          val sectionTitle = getString(R.string.edge_stories)
          exploreSectionHeader {
            id(sectionTitle)
            title(sectionTitle)
          }
          // Each row is keyed by listId. An action tap sends HandleAction to this fragment's view
          // model with the list id, activity id, item, action and logging context.
          edgeStories.forEach {
            // the activity screen's row (buildActivityModel, of another version, stays out)
            add(ActivityFeedItemModel_().id(it.listId).feedItem(it).onActionClick { action ->
              viewModel.dispatch(ActivityViewModel.HandleAction(it.listId, it.activityId, it, action, it.loggingContext))
            })
          }

          // The show-more row asks the view model for more edge stories.
          exploreShowMore {
            val actionText = getString(R.string.show_more_stories)
            id(actionText)
            text(actionText)
            onClick { _ ->
              viewModel.fetchEdgeStories()
            }
          }
        }

        val recs = state.suggestedUsers
        // The header is added only when there are suggestions; the loop below adds nothing for an
        // empty list.
        if (recs.isNotEmpty()) {
          val sectionTitle = getString(R.string.people_to_follow)
          exploreSectionHeader {
            id(sectionTitle)
            title(sectionTitle)
          }
        }
        recs.forEach { item ->
          followableListUser {
            id(item.user.id)
            action { actionTrailRecorder.recordClick(SourceLocation.EXPLORE, item.user.loggingContext) }
            user(item.user)
            profilePhotoUrl(item.user.photoUrl)
            name(item.user.name)
            // The row shows as followed only when the status string is exactly "following"; any
            // other value, null included, shows as not followed.
            following(item.user.followingStatus == "following")
            // the suggested-follows response carries no club name, social proof or mutual count:
            // clubName(item.clubName), socialProof(item.user.socialProof), mutualFollowersCount(item.mutualFollowersCount)
            bioString()
            // shareAction sends ToggleFollowUser for this user, so one tap follows or unfollows
            // depending on the current state.
            shareAction { viewModel.dispatch(ToggleFollowUser(item.user)) }
            clickAction {
              val user = item.user
              // The type arguments of the logging context cast can't be checked at runtime, so the
              // warning is suppressed; a null context stays null.
              @Suppress("UNCHECKED_CAST")
              val args = ProfileArgs(user.id, null, BasicUser(user.id, user.name, user.username, user.photoUrl), false,
                source = SourceLocation.EXPLORE, loggingContext = user.loggingContext as Map<String, Any>?)
              navigateTo(R.id.profileFragment, args.asMavericksArgs(), slideIn)
            }
          }
        }

        // The people show-more row spins while usersFetchPaged is true, and a tap fetches the next
        // page of people. Its id string differs from the header's, so the two ids don't clash.
        if (recs.isNotEmpty()) {
          val sectionTitle = getString(R.string.more_people_to_follow)
          exploreShowMore {
            id(sectionTitle)
            title(sectionTitle)
            loading(state.usersFetchPaged)
            onClick { viewModel.fetchSuggestedPeople() }
          }
        }

        val suggestedClubs = state.suggestedClubs
        if (suggestedClubs.isNotEmpty()) {
          val sectionTitle = getString(R.string.clubs_to_join)
          exploreSectionHeader {
            id(sectionTitle)
            title(sectionTitle)
          }
        }
        suggestedClubs
          .forEach { item ->
            listClubWithMembership {
              id(item.club.id)
              action { actionTrailRecorder.recordClick(SourceLocation.EXPLORE, item.club.loggingContext) }
              club(item.club)
              // The club shows as joined only when the membership is Joined; any other membership
              // value shows as not joined.
              isMember(item.clubMembership == ClubMembership.Joined)
              invite { }
              // A membership tap sends SuggestedClubJoinTap to the view model with the club.
              membershipClick { viewModel.dispatch(SuggestedClubJoinTap(item.club)) }
              clickAction {
                // The club screen gets the suggestion's logging context, not the club's own.
                val args = ClubArgs(item.club.id, null, null, false, source = SourceLocation.EXPLORE, loggingContext = item.loggingContext)
                navigateTo(R.id.clubFragment, args.asMavericksArgs(), slideIn)
              }
            }
          }

        // Same pattern as the people section: a loading flag from clubsFetchPaged, and a tap
        // fetches more clubs.
        if (suggestedClubs.isNotEmpty()) {
          val sectionTitle = getString(R.string.more_clubs_to_join)
          exploreShowMore {
            id(sectionTitle)
            title(sectionTitle)
            loading(state.clubsFetchPaged)
            onClick { viewModel.fetchSuggestedClubs() }
          }
        }

        val topics = state.suggestedTopics
        // All topics go into one carousel model rather than one row each.
        if (topics.isNotEmpty()) {
          val topicsKey = getString(R.string.topics_to_follow)
          val browseAllText = getString(R.string.browse_all_topics)
          exploreTopics {
            id(topicsKey)
            title(topicsKey)
            browseTitle(browseAllText)
            onBrowseClick {
              // The browse tap is recorded under a fixed event name before the topics by category
              // screen opens.
              actionTrailRecorder.record("BROWSE_ALL_TOPICS_TAPPED", SourceLocation.EXPLORE)
              navigateTo(R.id.topicsByCategoryFragment, TopicsByCategoryArgs(SourceLocation.EXPLORE).asMavericksArgs())
            }
            onClickAction { actionTrailRecorder.recordClick(SourceLocation.EXPLORE, it.loggingContext) }
            items(topics.map { it.topic })
            // Holds the ids of the topics that are already followed. With three topics of which
            // two are followed, the set holds those two ids.
            following(topics.filter { it.topic.isFollowing }.map { it.topic.id }.toSet())
            fetchPaged(state.topicsFetchPaged)
            // Follow passes the whole topic, while unfollow passes only its id.
            follow { viewModel.dispatch(FollowTopic(it)) }
            unfollow { viewModel.dispatch(UnfollowTopic(it.id)) }
          }
        }
      }
    }

    // handle side effects
    val events = viewModel.events
    // Collection is tied to the view's lifecycle. It runs only while the view is at least STARTED,
    // stops when the view drops below that, restarts when it returns, and ends when the view is
    // destroyed.
    val lifecycleOwner = viewLifecycleOwner
    lifecycleOwner.lifecycleScope.launch {
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        events.collect { event ->
          val location = SourceLocation.EXPLORE
          // Each branch below opens a screen, sheet, banner or intent for one event type.
          when (event) {
            is ShowRules -> navigateSafely(
              R.id.halfClubRulesDialog,
              HalfClubRulesArgs(event.club, true, null, null, location, event.club.loggingContext).asMavericksArgs(),
              NavOptions.Builder()
                .setEnterAnim(R.anim.slide_left)
                .setExitAnim(R.anim.stay)
                .setPopEnterAnim(R.anim.stay)
                .setPopExitAnim(R.anim.slide_right)
                .build()
            )
            is ClubBannerSuccess -> showBanner {
              // Club success messages show as an ordinary banner.
              message(event.message)
            }
            is ErrorMessage -> showNegativeBanner {
              // Error messages show as a negative banner.
              message(event.message)
            }
            is ActivityViewModel.NavigateToDeeplink -> {
              // Deeplinks go to the activity-scoped navigation view model with the explore
              // location.
              navigationViewModel.dispatch(NavigationViewModel.DeeplinkEffect(event.uri, true, location))
            }
            is ActivityViewModel.OpenUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            is ActivityViewModel.ShareUrl -> startActivity(
              Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.url), null))
            is ActivityViewModel.ShowBackchannel -> openBackchannel(
              CreateChatArgs(location, event.userId)
            )
            is ActivityViewModel.ShowEvneBex -> navigationViewModel.showLazyBottomSheet(
              "social_club_${event.evneBexId}"
            ) {
              // The sheet is tagged "social_club_" plus the id, and its fragment is built only
              // when the lambda is run. With no fifth argument, the default wall opens.
              EvneBexWallFragment.newInstance(event.evneBexId, null, null, null, null, SourceLocation.EXPLORE)
            }
            is ActivityViewModel.ShowEvneBexAddMembers -> navigationViewModel.showLazyBottomSheet(
              "social_club_${event.evneBexId}"
            ) {
              // Same tag, so it is the same sheet opened on "add_members".
              EvneBexWallFragment.newInstance(event.evneBexId, null, null, null, "add_members", SourceLocation.EXPLORE)
            }
            is ActivityViewModel.ShowEvneBexMembers -> navigationViewModel.showLazyBottomSheet(
              "social_club_${event.evneBexId}"
            ) {
              // Same tag, opened on "members".
              EvneBexWallFragment.newInstance(event.evneBexId, null, null, null, "members", SourceLocation.EXPLORE)
            }
            is ActivityViewModel.ShowJaltaLio -> navigationViewModel.showLazyBottomSheet(
              "social_club_${event.evneBexId}"
            ) {
              // Same tag, opened on "waitlist".
              EvneBexWallFragment.newInstance(event.evneBexId, null, null, null, "waitlist", SourceLocation.EXPLORE)
            }
          }
        }
      }
    }
  }

  /**
   * Runs on each state change. It sets the spinner from hasPagedFetch and the empty view from
   * showEmptyState, then asks for a model build, which runs the safeWithModels block again.
   */
  override fun invalidate() {
    withState(viewModel) {
      binding.swipeToRefresh.isRefreshing = it.hasPagedFetch
      binding.empty.visibleIf(it.showEmptyState)
      binding.resultsList.requestModelBuild()
    }
  }

}
