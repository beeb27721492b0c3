package com.lanvitia.android.ui.search

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import audience.audienceType
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragmentUniversalSearchBinding
import com.lanvitia.android.extensions.goneIf
import com.lanvitia.android.extensions.launchAndCollectInLifecycle
import com.lanvitia.android.extensions.onTabSelected
import com.lanvitia.android.extensions.setFragmentResultListener
import com.lanvitia.android.extensions.textChanges
import com.lanvitia.android.ui.clubs.ClubArgs
import com.lanvitia.android.ui.common.paging.emptyStates
import com.lanvitia.android.ui.common.paging.scrollToTopOnDataChange
import com.lanvitia.android.ui.events.creation.AddEditEventArgs
import com.lanvitia.android.ui.profile.ProfileArgs
import com.lanvitia.app.R
import com.lanvitia.navigation.ui.NavigationViewModel
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.safeNavigate
import privacy.Privacy
import routes.Routes
import rowmodels.ClubRowModel_
import rowmodels.UserRowModel_
import app.ui.events.ActionUniversalSearchFragmentToAddEditEventFragment
import search.ActionUniversalSearchFragmentToClubFragment
import app.ui.events.BackToSearch
import search.ChangeMode
import search.ClearRecentSearches
import search.FollowClub
import search.FollowUser
import search.JoinCommunity
import search.JoinHouse
import search.OpenCommunity
import search.OpenEvent
import search.OpenHouse
import app.ui.events.RetrySearch
import search.ShareEvent
import app.ui.events.UniversalSearchViewState
import searchmodels.ChannelRowModel_
import searchmodels.CommunityRowModel_
import searchmodels.EventRowModel_
import searchmodels.HouseRowModel_
import searchmodels.SearchHeaderModel_
import searchmodels.TopicRowModel_
import searchpaging.ChannelItem
import searchpaging.ClubItem
import searchpaging.CommunityItem
import searchpaging.EventItem
import searchpaging.HeaderItem
import searchpaging.HouseItem
import searchpaging.PagingItem
import searchpaging.ReplayItem
import searchpaging.TopicItem
import searchpaging.UserItem
import searchquery.ChangeQuery
import transitions.FadeTransition
import viewbinding.FragmentViewBindingProperty

/**
 * Search screen. An empty query shows suggestions and hides the tabs; any other query shows paged
 * results for the mode picked in the tabs.
 */
@AndroidEntryPoint
class UniversalSearchFragment() :
    Hilt_UniversalSearchFragment(R.layout.fragment_universal_search) {
  companion object

  @Inject
  lateinit var actionTrailRecorder: ActionTrailRecorder
  /**
   * The tab handles are set in onViewCreated and used in invalidate to mirror the current mode in
   * the tab strip.
   */
  lateinit var topTab: TabLayout.Tab
  lateinit var peopleTab: TabLayout.Tab
  lateinit var clubTab: TabLayout.Tab
  lateinit var roomTab: TabLayout.Tab
  lateinit var houseTab: TabLayout.Tab
  private val binding by FragmentViewBindingProperty(FragmentUniversalSearchBinding::class.java, this)
  private val viewModel: UniversalSearchViewModel by fragmentViewModel()
  private val navigationViewModel: NavigationViewModel by activityViewModel()

  /**
   * Turns each paged search item into a row model. Epoxy needs model ids to be unique within one
   * list, so each branch keys on the entity's id or name.
   */
  inner class PagingController : PagingDataEpoxyController<PagingItem>() {
    override fun buildItemModel(currentPosition: Int, item: PagingItem?): EpoxyModel<*> {
      // A null item is a paging placeholder, which this controller does not support; it throws
      // IllegalArgumentException instead of drawing an empty row.
      requireNotNull(item)
      return when (item) {
        is HeaderItem ->
            SearchHeaderModel_().apply {
              // The header is keyed by its title, so two headers with the same title in one list
              // would share an id.
              id(item.title)
              clearClickListener(
                  View.OnClickListener { viewModel.processAction(ClearRecentSearches) }
              )
            }
        is ClubItem ->
            ClubRowModel_().apply {
              id(item.club.id)
              onImpression {
                actionTrailRecorder.recordImpression(SourceLocation.SEARCH, item.loggingContext)
              }
              club(item.club)
              isMember(item.club.isMember)
              clickListener(View.OnClickListener { onClubClick(item) })
              avatarClickListener(View.OnClickListener { onClubClick(item) })
              actionClickListener(
                  View.OnClickListener {
                    // The action is recorded before the follow request so the trail keeps the
                    // row's logging context.
                    actionTrailRecorder.record(SourceLocation.SEARCH, item.loggingContext)
                    viewModel.processAction(FollowClub(item))
                  }
              )
            }
        is HouseItem ->
            HouseRowModel_().apply {
              id(item.house.id)
              clickListener(
                  View.OnClickListener { viewModel.processAction(OpenHouse(item.house)) }
              )
              joinClickListener(
                  View.OnClickListener { viewModel.processAction(JoinHouse(item.house)) }
              )
              house(item.house)
            }
        is UserItem ->
            UserRowModel_().apply {
              id(item.user.id)
              onImpression {
                actionTrailRecorder.recordImpression(SourceLocation.SEARCH, item.loggingContext)
              }
              user(item.user)
              bio(item.user.bio)
              subtitle(item.subtitle)
              isVerified(item.user.isVerified)
              followsYou(item.followsYou)
              isFollowing(item.isFollowing)
              showFollowButton(true)
              showBio(true)
              showDivider(true)
              clickListener(
                  View.OnClickListener {
                    val location = SourceLocation.SEARCH
                    actionTrailRecorder.record(location, item.loggingContext)
                    val user = item.user
                    safeNavigate(
                        R.id.profileFragment,
                        ProfileArgs(
                                user.id,
                                null,
                                BasicUser(user.id, user.name, user.username, user.photoUrl),
                                false,
                                location,
                                item.loggingContext
                            )
                            .asMavericksArgs()
                    )
                  }
              )
              followClickListener(
                  View.OnClickListener { viewModel.processAction(FollowUser(item)) }
              )
            }
        is ChannelItem -> {
          // Only users flagged as speakers can fill the two speaker slots.
          val speakers = item.channel.users.filter { it.isSpeaker }
          ChannelRowModel_().apply {
            id(item.channel.id)
            onImpression {
              actionTrailRecorder.recordImpression(SourceLocation.SEARCH, item.loggingContext)
            }
            clubName(item.channel.club?.name)
            houseName(item.channel.evneBex?.name)
            topic(item.channel.topic)
            numAll(item.channel.numAll.toString())
            numSpeakers(item.channel.numSpeakers.toString())
            // getOrNull leaves a slot null when there are fewer than two speakers, so a room with
            // one speaker never reads past the end.
            firstSpeaker(speakers.getOrNull(0))
            secondSpeaker(speakers.getOrNull(1))
            audienceType(item.channel.audienceType())
            gameName(item.channel.gameName)
            clickListener(
                View.OnClickListener {
                  val location = SourceLocation.SEARCH
                  actionTrailRecorder.record(location, item.loggingContext)
                  navigationViewModel.processAction(
                      NavigationViewModel.NavigateTo(Routes.Channel.create(item.channel, location))
                  )
                }
            )
          }
        }
        is EventItem ->
            EventRowModel_().apply {
              id(item.event.id)
              onImpression {
                actionTrailRecorder.recordImpression(SourceLocation.SEARCH, item.loggingContext)
              }
              event(item.event)
              // The current user hosts the event if they are among its hosts.
              val hosts = item.event.hosts
              // A null host list counts as not hosting, so the edit control is only enabled for
              // listed hosts.
              isHost(hosts != null && hosts.any { it.id == viewModel.userManager.userId })
              onEventClick { viewModel.processAction(OpenEvent(item.event)) }
              editClickListener(
                  View.OnClickListener {
                    safeNavigate(
                        ActionUniversalSearchFragmentToAddEditEventFragment(
                            AddEditEventArgs(item.event)
                        ),
                        null
                    )
                  }
              )
              onShareClick { viewModel.processAction(ShareEvent(item.event)) }
            }
        is TopicItem ->
            TopicRowModel_().apply {
              id(item.topic.name)
              onImpression {
                actionTrailRecorder.recordImpression(SourceLocation.SEARCH, item.loggingContext)
              }
              topic(item.topic.name)
              clickListener(
                  View.OnClickListener {
                    actionTrailRecorder.record(SourceLocation.SEARCH, item.loggingContext)
                    // This only fills the search field. The new query then reaches the view model
                    // through the text-change collector in onViewCreated.
                    binding.search.setText(item.topic.name)
                  }
              )
            }
        is ReplayItem ->
            ChannelRowModel_().apply {
              // Replays reuse the room row but take counts and speakers from the replay, not from
              // the live channel.
              id(item.replay.channel.id)
              onImpression {
                actionTrailRecorder.recordImpression(SourceLocation.SEARCH, item.loggingContext)
              }
              clubName(item.replay.channel.club?.name)
              houseName(item.replay.channel.evneBex?.name)
              topic(item.replay.channel.topic)
              numAll(item.replay.numAll.toString())
              numSpeakers(item.replay.numSpeakers.toString())
              firstSpeaker(item.replay.speakers.getOrNull(0))
              secondSpeaker(item.replay.speakers.getOrNull(1))
              audienceType(item.replay.channel.audienceType())
              gameName(item.replay.channel.game?.gameInfo?.name)
              // requireContext is safe here because models are built only while the fragment is
              // attached.
              replayInfo(item.replay.description(requireContext()))
              clickListener(
                  View.OnClickListener {
                    val location = SourceLocation.SEARCH
                    actionTrailRecorder.record(location, item.loggingContext)
                    navigationViewModel.processAction(
                        NavigationViewModel.NavigateTo(Routes.Replay.create(item.replay, location))
                    )
                  }
              )
            }
        is CommunityItem ->
            CommunityRowModel_().apply {
              id(item.community.id)
              onImpression {
                actionTrailRecorder.recordImpression(SourceLocation.SEARCH, item.loggingContext)
              }
              name(item.community.name)
              photoUrl(item.community.photoUrl)
              privacy(if (item.community.isPrivate) Privacy.Private else Privacy.Public)
              memberCount(item.community.memberCount)
              onCommunityClick { viewModel.processAction(OpenCommunity(item.community)) }
              onJoinClick { viewModel.processAction(JoinCommunity(item.community)) }
            }
        else -> {
          // Any other item type fails fast, so each new item type needs its own branch.
          throw Throwable("Invalid item type")
        }
      }
    }
  }

  /**
   * The two controllers share one RecyclerView. The query observer in onViewCreated picks which
   * one is attached.
   */
  private val resultsController : PagingController = PagingController()
  private val suggestionsController : PagingController = PagingController()
  override val isSearchEnabled = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    sharedElementEnterTransition = FadeTransition()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // With no item animator, rows are not animated when the list swaps between the two
    // controllers.
    binding.resultsList.itemAnimator = null
    // Both controllers scroll the same list, so new data from either one returns the list to the
    // top.
    resultsController.scrollToTopOnDataChange(binding.resultsList)
    suggestionsController.scrollToTopOnDataChange(binding.resultsList)

    // Both empty-state streams drive one view. The most recent emission from either controller
    // decides whether it shows.
    merge(resultsController.emptyStates(), suggestionsController.emptyStates())
        .onEach { isEmpty -> binding.emptyState.isVisible = isEmpty }
        .launchIn(viewLifecycleOwner.lifecycleScope)

    // Tabs are added in a fixed order, 0 to 4. The position switch below depends on that order, so
    // moving a tab means updating both.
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

    // A null tab or an unknown position sends no action.
    binding.resultTabs.onTabSelected { tab ->
      when (tab?.position) {
        0 -> viewModel.processAction(ChangeMode(Mode.TOP))
        1 -> viewModel.processAction(ChangeMode(Mode.PEOPLE))
        2 -> viewModel.processAction(ChangeMode(Mode.CLUBS))
        3 -> viewModel.processAction(ChangeMode(Mode.ROOMS))
        4 -> viewModel.processAction(ChangeMode(Mode.HOUSES))
      }
    }

    // Every edit becomes a ChangeQuery, including text set in code, such as a tapped topic.
    binding.search
        .textChanges()
        .onEach { viewModel.processAction(ChangeQuery(it)) }
        .launchIn(viewLifecycleOwner.lifecycleScope)

    binding.retry.setOnClickListener { viewModel.processAction(RetrySearch) }

    // This copies the query from state into the field once per view, so the text survives view
    // recreation.
    withState(viewModel) { binding.search.setText(it.query) }

    // Suggestions are shown while the query is empty, results otherwise.
    viewModel.onEach(UniversalSearchViewState::query, RedeliverOnStart) { query ->
      if (query.isEmpty()) binding.resultsList.setController(suggestionsController)
      else binding.resultsList.setController(resultsController)
    }

    // A null result set is skipped, and the previous data stays on screen. submitData suspends, so
    // it runs in the view's scope and is cancelled with the view.
    viewModel.onEach(UniversalSearchViewState::results, RedeliverOnStart) { results ->
      if (results != null) {
        viewLifecycleOwner.lifecycleScope.launch { resultsController.submitData(results) }
      }
    }

    viewModel.onEach(UniversalSearchViewState::suggestions, RedeliverOnStart) { suggestions ->
      if (suggestions != null) {
        viewLifecycleOwner.lifecycleScope.launch { suggestionsController.submitData(suggestions) }
      }
    }

    // Only the arrival of the result matters here. The returned event is not read.
    setFragmentResultListener("event_update_result") { event: EventInClub ->
      viewModel.processAction(BackToSearch)
    }

    // One-shot navigation events are collected only while the view is at least STARTED.
    viewLifecycleOwner.launchAndCollectInLifecycle(viewModel.events, Lifecycle.State.STARTED) { event ->
      safeNavigate(event, null)
    }
  }

  /**
   * Used by both the row click and the avatar click, so each records the same action before
   * navigating.
   */
  private fun onClubClick(item: ClubItem) {
    val location = SourceLocation.SEARCH
    actionTrailRecorder.record(location, item.loggingContext)
    // Only the id is passed to the club screen, along with where the tap came from and its logging
    // context.
    val args = ClubArgs(item.club.id, null, null, false, location, item.loggingContext)
    safeNavigate(ActionUniversalSearchFragmentToClubFragment(args), null)
  }

  override fun invalidate() {
    withState(viewModel) {
      // Tabs only apply to results, so they are hidden while suggestions are shown.
      binding.resultTabs.goneIf(it.query.isEmpty())
      // Update empty text
      binding.emptyState.setText(
          if (it.query.isEmpty()) R.string.search_empty_state
          else R.string.focused_search_empty
      )

      // Update active tab position
      when (it.mode) {
        // This runs on every state change to keep the selected tab in line with the mode. The
        // mode-to-tab pairs must match the position switch in onViewCreated.
        Mode.TOP -> binding.resultTabs.selectTab(topTab, true)
        Mode.PEOPLE -> binding.resultTabs.selectTab(peopleTab, true)
        Mode.CLUBS -> binding.resultTabs.selectTab(clubTab, true)
        Mode.ROOMS -> binding.resultTabs.selectTab(roomTab, true)
        Mode.HOUSES -> binding.resultTabs.selectTab(houseTab, true)
      }
    }
  }
}
