/*
 * Runs the search screen: a query field, five result tabs and one list whose Epoxy controller is
 * swapped between recent searches and paged results. Text edits and tab picks go to
 * UniversalSearchViewModel as actions. Its state feeds paged data into the two controllers and
 * drives tab visibility and selection through invalidate. One-shot view-model events become
 * banners, navigation, bottom sheets or a share. PagingController turns each FeedItem type into
 * its own row model. Most row taps record a click on the action trail before they navigate or
 * dispatch.
 */
package com.lanvitia.android.ui.search

import android.os.Bundle
import android.view.View
import android.view.ViewParent
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.event.models.EventInfoModel
import app.feed.items2.ChannelItem
import app.feed.items2.ClubItem
import app.navigation.NavigateToChannel
import com.lanvitia.lib.feed_ui.extensions.createChannelModel
import app.feed.items2.EventItem
import app.feed.items2.ReplayItem
import com.lanvitia.lib.feed_ui.extensions.createReplayChannelModel
import app.feed.items2.EvneBexItem
import app.explore.epoxy.EvneBexInSearchModel
import app.ui.events.EvneBexClicked
import app.ui.events.EvneBexMembershipButtonClicked
import app.ui.events.NavigateToEvneBex
import com.airbnb.mvrx.activityViewModel
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import com.lanvitia.navigation.ui.NavigationViewModel
import app.feed.items2.FeedItem
import app.feed.items2.TopicItem
import app.feed.items2.UserItem
import app.explore.epoxy.RecentSearchesHeaderModel
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.repos.ClubMembership
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragmentUniversalSearchBinding
import com.lanvitia.android.extensions.goneIf
import com.lanvitia.android.extensions.hideKeyboard
import com.lanvitia.android.extensions.setFragmentResultListener
import com.lanvitia.android.extensions.textChanges
import com.lanvitia.android.ui.clubs.ClubArgs
import com.lanvitia.android.ui.events.creation.AddEditEventArgs
import com.lanvitia.android.ui.profile.ProfileArgs
import com.lanvitia.android.ui.common.paging.observeState
import com.lanvitia.android.ui.common.paging.scrollToTopOnDataChange
import com.lanvitia.app.R
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import following.FollowingStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listitems.FollowableListUserModel
import listitems.ListClubWithMembershipModel
import navigation.navigateTo
import app.epoxy.listing.ActionResult
import app.ui.events.ActionUniversalSearchFragmentToAddEditEventFragment
import app.ui.events.ActionUniversalSearchFragmentToTopicPageFragment
import app.ui.events.BackToSearch
import app.ui.events.ShowTopicPage
import com.lanvitia.android.ui.topics.TopicPageArgs
import navigation.ClubNavigator
import navigation.safeNavigate
import app.ui.events.JoinClub
import app.ui.events.RetrySearch
import app.ui.events.SetMode as ChangeMode
import app.ui.events.ToggleFollowUserItem as FollowUser
import app.ui.events.TopicTapped
import app.ui.events.UniversalSearchViewState
import app.ui.events.ActionUniversalSearchFragmentToHalfEventDialog
import app.ui.banner.ShareHelper
import clubs.ShowHalfEvent
import com.lanvitia.android.ui.events.HalfEventArgs
import search.OpenEvent
import search.ShareEvent
import searchscreen.ClearRecentSearches
import textinput.UpdateQuery as ChangeQuery
import topics.epoxy.TopicSearchItemModel_
import viewbinding.FragmentViewBindingProperty
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

/**
 * Hilt supplies actionTrailRecorder before the view is created, so every row click handler can use
 * it.
 */
@AndroidEntryPoint
class UniversalSearchFragment() :
    Hilt_UniversalSearchFragment(R.layout.fragment_universal_search) {
  companion object

  @Inject
  lateinit var actionTrailRecorder: ActionTrailRecorder
  /**
   * The five tab fields are set only in onViewCreated, and invalidate reads them, so invalidate
   * must not run before the tabs are built.
   */
  lateinit var topTab: TabLayout.Tab
  lateinit var peopleTab: TabLayout.Tab
  lateinit var clubTab: TabLayout.Tab
  lateinit var roomTab: TabLayout.Tab
  lateinit var houseTab: TabLayout.Tab
  private val binding by FragmentViewBindingProperty(FragmentUniversalSearchBinding::class.java, this)
  /**
   * The search view model is scoped to this fragment, while navigationViewModel is shared by the
   * whole activity and handles channel navigation and bottom sheets.
   */
  private val viewModel: UniversalSearchViewModel by fragmentViewModel()
  private val navigationViewModel: NavigationViewModel by activityViewModel()

  /**
   * Open and inner: the suggestions controller subclasses it, and the row click lambdas reach the
   * fragment's view models, recorder and navigation.
   */
  open inner class PagingController : PagingDataEpoxyController<FeedItem>() {
    override fun buildItemModel(currentPosition: Int, item: FeedItem?): EpoxyModel<*> {
      // A null item throws IllegalArgumentException here, so the paged data must not contain
      // placeholders.
      requireNotNull(item)
      return when (item) {
        is ClubItem ->
            ListClubWithMembershipModel().apply {
              id(item.club.id)
              club(item.club)
              // Only ClubMembership.Joined shows as a member; every other membership value shows
              // the join state.
              isMember(item.clubMembership == ClubMembership.Joined)
              // Tapping the row goes through onClubClick, which records the click and then opens
              // the club.
              clickAction { onClubClick(item) }
              // The action is recorded before the join request so the trail keeps the row's
              // logging context.
              membershipClick {
                actionTrailRecorder.recordClick(SourceLocation.SEARCH, item.loggingContext)
                viewModel.processAction(JoinClub(item))
              }
            }
        is UserItem ->
            FollowableListUserModel().apply {
              id(item.user.id)
              user(item.user)
              profilePhotoUrl(item.user.photoUrl)
              name(item.user.name)
              // Any status other than NotFollowing shows as following.
              following(item.followingStatus != FollowingStatus.NotFollowing)
              bioString()
              clickAction {
                val location = SourceLocation.SEARCH
                actionTrailRecorder.recordClick(location, item.loggingContext)
                // The profile gets the SEARCH source and the row's logging context, so its own
                // logging matches the recorded click.
                navigateTo(R.id.profileFragment, ProfileArgs(item.user.id, source = location, loggingContext = item.loggingContext).asMavericksArgs())
              }
              followAction { viewModel.processAction(FollowUser(item)) }
            }
        is EventItem ->
            EventInfoModel().apply {
              // The event id is converted to Long for the Epoxy id.
              id(item.event.id.toLong())
              setEvent(item.event)
              // The current user hosts the event if they are among its hosts.
              val hosts = item.event.hosts
              // A null host list gives false, so such an event is never editable from search.
              editable = hosts != null && hosts.any { it.id == viewModel.userManager.userId }
              editClickListener =
                  View.OnClickListener {
                    // The edit button opens the add/edit screen with this event; safeNavigate is
                    // given null for its second argument.
                    safeNavigate(
                        ActionUniversalSearchFragmentToAddEditEventFragment(
                            AddEditEventArgs(item.event)
                        ),
                        null
                    )
                  }
              // Tapping the row only dispatches OpenEvent; the view model decides what follows,
              // such as a ShowHalfEvent collected below.
              clickListener = View.OnClickListener { viewModel.processAction(OpenEvent(item.event)) }
              // The row's options button is its share: the event row, with a share
              // button of its own, is not in the tree.
              setMenuClickListener { viewModel.processAction(ShareEvent(item.event)) }
            }
        // A live room found by search is the feed's room card (the search row is not
        // in the tree); a tap opens the room as ChannelRowModel_'s click did.
        is ChannelItem ->
            createChannelModel(
                context = requireContext(),
                channel = item.channel,
                showOverflowMenu = false,
                onVisible = {},
                onClick = {
                  val location = SourceLocation.SEARCH
                  actionTrailRecorder.recordClick(location, item.loggingContext)
                  navigationViewModel.processAction(
                      NavigationViewModel.NavigateToChannelEffect(NavigateToChannel.forChannelId(item.channel.channel, location)))
                },
                longClickListener = { false },
                onOverflowMenuClick = { _, _ -> }
            )
        // A replay is the feed's replay card; a tap plays it as the feed's card does.
        is ReplayItem ->
            createReplayChannelModel(item.replay, requireContext(), showOverflowMenu = false, onSave = null, onVisible = null, onClick = {
              actionTrailRecorder.recordClick(SourceLocation.SEARCH, item.loggingContext)
              navigationViewModel.processAction(
                  NavigationViewModel.NavigateToChannelEffect(NavigateToChannel.forReplay(replay = it, location = SourceLocation.SEARCH)))
            })
        is EvneBexItem ->
            object : EvneBexInSearchModel() {
              // The anonymous subclass supplies its own holder instance.
              override fun createNewHolder(parent: ViewParent) = EvneBexInSearchModel.EvneBexInSearchHolder()
              // The house takes part in equality, so the row binds again when its status changes.
              override fun equals(other: Any?) = super.equals(other) && club == (other as? EvneBexInSearchModel)?.club
              // The hash mixes in the club with factor 31, so two models that are equal under the
              // override above also hash the same.
              override fun hashCode() = 31 * super.hashCode() + club.hashCode()
            }.apply {
              // Rows are keyed by the house id, so a status change rebinds the same row rather
              // than adding a new one.
              id(item.evneBex.evneBexId)
              club = item.evneBex
              onClick = View.OnClickListener { viewModel.processAction(EvneBexClicked(item.evneBex)) }
              onJoinClick = View.OnClickListener { viewModel.processAction(EvneBexMembershipButtonClicked(item.evneBex)) }
            }
        is TopicItem ->
            TopicSearchItemModel_().apply {
              id(item.topic.title)
              // The emoji is the title line and the topic title is the subtitle; the abbreviated
              // title fills the description.
              title(item.topic.emoji)
              subtitle(item.topic.title)
              description(item.topic.abbreviatedTitle)
              isFollowing(item.topic.isFollowing)
              onClickCallback {
                actionTrailRecorder.recordClick(SourceLocation.SEARCH, item.loggingContext)
                viewModel.processAction(TopicTapped(item))
              }
            }
        else -> {
          // Any FeedItem subtype not matched above stops the model build with this Throwable, so a
          // new item type needs its own branch here.
          throw Throwable("Invalid item type")
        }
      }
    }
  }

  /**
   * Builds rows for search results; the same list shows suggestionsController while the query is
   * empty.
   */
  private val resultsController : PagingController = PagingController()
  /** Recent searches, under a header whose button clears them. */
  private val suggestionsController : PagingController = object : PagingController() {
    // The header is added only when at least one recent search exists, so an empty history shows
    // no header and no clear button.
    override fun addModels(models: List<EpoxyModel<*>>) {
      if (models.isNotEmpty()) {
        add(object : RecentSearchesHeaderModel() {
          override fun getDefaultLayout() = R.layout.recent_searches_header
          override fun createNewHolder(parent: ViewParent) = RecentSearchesHeaderModel.RecentSearchesHeaderHolder()
        }.apply {
          // A fixed id is enough because the list has at most one header.
          id("recent_searches_header")
          onClick = View.OnClickListener { viewModel.processAction(ClearRecentSearches) }
        })
      }
      // The header is added before the rows, so it sits at the top of the list.
      super.addModels(models)
    }
  }
  override val shouldUseFragmentExtensions = true

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Without an item animator, rows change in place with no animation when a controller rebuilds
    // or is swapped.
    binding.resultsList.itemAnimator = null
    // Both controllers are tied to the same RecyclerView, so new data from either one scrolls the
    // list to the top.
    resultsController.scrollToTopOnDataChange(binding.resultsList)
    suggestionsController.scrollToTopOnDataChange(binding.resultsList)

    // Both load-state streams drive the empty and loading views. The most recent emission from
    // either controller decides what shows.
    merge(resultsController.observeState(), suggestionsController.observeState())
        .onEach { result ->
          binding.loading.isVisible = result is ActionResult.Loading
          // When the latest state is neither Loading nor Empty, both views are hidden and only the
          // list shows.
          binding.empty.isVisible = result is ActionResult.Empty
        }
        .launchIn(viewLifecycleOwner.lifecycleScope)

    // Tabs are added in the order Top, People, Clubs, Rooms, Houses, so their positions 0 to 4
    // match the when in onTabSelected.
    binding.resultTabs.run {
      newTab()
          .apply {
            setText(R.string.explore_tab_top)
            this@run.addTab(this)
            topTab = this
          }
      newTab()
          .apply {
            setText(R.string.search_tab_people)
            this@run.addTab(this)
            peopleTab = this
          }
      newTab()
          .apply {
            setText(R.string.search_tab_clubs)
            this@run.addTab(this)
            clubTab = this
          }
      newTab()
          .apply {
            setText(R.string.search_tab_rooms)
            this@run.addTab(this)
            roomTab = this
          }
      newTab()
          .apply {
            setText(R.string.search_tab_houses)
            this@run.addTab(this)
            houseTab = this
          }
    }

    // The listener is attached after the tabs exist. TabLayout selects the first tab added to an
    // empty layout, and that selection sends no ChangeMode because no listener is attached yet.
    binding.resultTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or any position outside 0 to 4 sends nothing.
        when (tab?.position) {
          0 -> viewModel.processAction(ChangeMode(Mode.TOP))
          1 -> viewModel.processAction(ChangeMode(Mode.PEOPLE))
          2 -> viewModel.processAction(ChangeMode(Mode.CLUBS))
          3 -> viewModel.processAction(ChangeMode(Mode.ROOMS))
          4 -> viewModel.processAction(ChangeMode(Mode.HOUSES))
        }
      }
      override fun onTabUnselected(tab: TabLayout.Tab?) {}
      // Reselecting the current tab sends nothing, so the mode is not set again.
      override fun onTabReselected(tab: TabLayout.Tab?) {}
    })

    // The field is filled from the stored query before the text-change collector below is
    // launched, so a recreated view shows the last query.
    withState(viewModel) { binding.search.setText(it.query) }

    // Every edit becomes a ChangeQuery, including text set in code.
    binding.search
        .textChanges()
        .onEach { viewModel.processAction(ChangeQuery(it)) }
        .launchIn(viewLifecycleOwner.lifecycleScope)

    // Cancel empties the field, hides the keyboard and leaves the search.
    binding.cancel.setOnClickListener {
      // Clearing the field counts as an edit, so the view model receives an empty query before the
      // screen closes.
      binding.search.setText(null)
      hideKeyboard()
      ClubNavigator.navigateUp(this)
    }

    // Recent searches are shown while the query is empty, results otherwise.
    viewModel.onEach(UniversalSearchViewState::query, RedeliverOnStart) { query ->
      if (query.isEmpty()) binding.resultsList.setController(suggestionsController)
      else binding.resultsList.setController(resultsController)
    }

    // submitData suspends, so each new PagingData is sent from a coroutine in the view's lifecycle
    // scope; a null value leaves the list as it is.
    viewModel.onEach(UniversalSearchViewState::data, RedeliverOnStart) { results ->
      if (results != null) {
        viewLifecycleOwner.lifecycleScope.launch { resultsController.submitData(results) }
      }
    }

    // Recent searches follow the same path into the suggestions controller and are also skipped
    // while null.
    viewModel.onEach(UniversalSearchViewState::recentSearches, RedeliverOnStart) { suggestions ->
      if (suggestions != null) {
        viewLifecycleOwner.lifecycleScope.launch { suggestionsController.submitData(suggestions) }
      }
    }

    // Any result posted under this key sends BackToSearch; the key and bundle are ignored.
    setFragmentResultListener("event_update_result") { _, _ ->
      viewModel.processAction(BackToSearch)
    }

    // One-shot events are collected only while the view is at least STARTED.
    viewLifecycleOwner.lifecycleScope.launch {
      // The collection is cancelled when the view falls below STARTED and starts again on the next
      // start, so banners and navigation never run on a stopped view.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Event types with no branch here are ignored.
        viewModel.events.collect { event ->
          when (event) {
            is ClubBannerSuccess -> showBanner { message(event.message) }
            is ErrorMessage -> showNegativeBanner { message(event.message) }
            is NavigateToEvneBex -> navigationViewModel.showLazyBottomSheet("social_club_${event.evneBex.evneBexId}") {
              // The sheet's tag includes the house id, so each house gets its own tag; the wall
              // opens with SEARCH as its source and nulls for the other four arguments.
              EvneBexWallFragment.newInstance(event.evneBex.evneBexId, null, null, null, null, SourceLocation.SEARCH)
            }
            is ShowHalfEvent -> ClubNavigator.navigate(this@UniversalSearchFragment,
                ActionUniversalSearchFragmentToHalfEventDialog(HalfEventArgs(event = event.event, source = SourceLocation.SEARCH)), null)
            is ShareEvent -> event.event.url?.let { ShareHelper.shareLink(requireContext(), it) }
            is ShowTopicPage -> ClubNavigator.navigate(this@UniversalSearchFragment,
                ActionUniversalSearchFragmentToTopicPageFragment(TopicPageArgs(event.topicId, event.loggingContext)), null)
            else -> {}
          }
        }
      }
    }
  }

  /**
   * Shares the recording and navigation pattern of the user row: the click is recorded with
   * SEARCH, then the club opens with the same source and logging context.
   */
  private fun onClubClick(item: ClubItem) {
    val location = SourceLocation.SEARCH
    actionTrailRecorder.recordClick(location, item.loggingContext)
    navigateTo(R.id.clubFragment, ClubArgs(item.club.id, source = location, loggingContext = item.loggingContext).asMavericksArgs())
  }

  /**
   * Mavericks calls invalidate on state changes. The tabs are hidden while the query is empty,
   * which is also when the recent-searches list is shown.
   */
  override fun invalidate() {
    withState(viewModel) {
      binding.resultTabs.goneIf(it.query.isEmpty())

      // Update active tab position
      when (it.mode) {
        // Selecting a tab from code that is not already selected runs onTabSelected, which sends
        // ChangeMode for that tab's position.
        Mode.TOP -> binding.resultTabs.selectTab(topTab, true)
        Mode.PEOPLE -> binding.resultTabs.selectTab(peopleTab, true)
        Mode.CLUBS -> binding.resultTabs.selectTab(clubTab, true)
        // EVENTS has no tab of its own, so it shows the rooms tab as selected.
        Mode.ROOMS, Mode.EVENTS -> binding.resultTabs.selectTab(roomTab, true)
        Mode.HOUSES -> binding.resultTabs.selectTab(houseTab, true)
      }
    }
  }
}
