package com.lanvitia.android.ui.topics

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.actions.ClubTapped
import app.actions.EventTapped
import app.actions.LiveChannelTapped
import app.actions.NavigateToChannel
import app.actions.NavigateToClub
import app.actions.NavigateToEvent
import app.actions.NavigateToUser
import app.actions.PagingClickListener
import app.actions.PagingNavigationClickListener
import app.actions.PlaceholderClickListener
import app.actions.ReplayChannelTapped
import app.actions.TopicFollowClickListener
import app.actions.TopicPageViewState
import app.actions.TopicShareClickListener
import app.actions.UserTapped
import app.epoxy.listing.ActionResult
import app.event.models.EventInfoModel
import app.feed.items2.ChannelItem
import app.feed.items2.ClubItem
import app.feed.items2.EventItem
import app.feed.items2.FeedItem
import app.feed.items2.ReplayItem
import app.feed.items2.UserItem
import app.navigation.NavigateToChannel as OpenChannel
import app.ui.events.JoinClub
import app.ui.events.SetMode
import app.ui.events.ToggleFollowUserItem
import app.util3.FragmentArgsUtils
import banners.showBanner
import banners.showNegativeBanner
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.asMavericksArgs
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.tabs.TabLayout
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.repos.ClubMembership
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragmentTopicPageBinding
import com.lanvitia.android.ui.clubs.ClubArgs
import com.lanvitia.android.ui.common.paging.observeState
import com.lanvitia.android.ui.events.HalfEventArgs
import com.lanvitia.android.ui.profile.ProfileArgs
import com.lanvitia.android.ui.search.Mode
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.extensions.createChannelModel
import com.lanvitia.navigation.ui.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import following.FollowingStatus
import javax.inject.Inject
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import listitems.FollowableListUserModel
import listitems.ListClubWithMembershipModel
import navigation.ClubNavigator
import navigation.navigateTo
import viewbinding.FragmentViewBindingProperty
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage

/**
 * A topic's page: its name, followers and follow button, share and notification
 * buttons, and tabs over the rooms, clubs, people and events the server files under the topic.
 */
@AndroidEntryPoint
class TopicPageFragment : Hilt_TopicPageFragment(R.layout.fragment_topic_page) {

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    private val binding by FragmentViewBindingProperty(FragmentTopicPageBinding::class.java, this)
    val viewModel: TopicPageViewModel by fragmentViewModel()
    private val navigationViewModel: NavigationViewModel by activityViewModel()

    private val controller = PagingController(this)

    /** The tabs in the order they are added; each filters the results to one mode. */
    private val modes = listOf(
        Mode.TOP to R.string.explore_tab_top, Mode.PEOPLE to R.string.search_tab_people,
        Mode.CLUBS to R.string.search_tab_clubs, Mode.ROOMS to R.string.search_tab_rooms,
        Mode.EVENTS to R.string.topic_tab_events
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.back.setOnClickListener { ClubNavigator.navigateBack(this) }
        // The topic's own menu is not built yet; its button stays hidden.
        binding.topicOptions.isVisible = false
        binding.topicOptions.setOnClickListener(PlaceholderClickListener.INSTANCE)

        binding.resultsList.setController(controller)
        controller.observeState().onEach { result ->
            binding.loading.isVisible = result is ActionResult.Loading
            binding.empty.isVisible = result is ActionResult.Empty
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        modes.forEach { (_, label) -> binding.resultTabs.addTab(binding.resultTabs.newTab().setText(label)) }
        binding.resultTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                modes.getOrNull(tab?.position ?: -1)?.let { viewModel.processAction(SetMode(it.first)) }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        viewModel.onEach(TopicPageViewState::results, RedeliverOnStart) { results ->
            viewLifecycleOwner.lifecycleScope.launch { controller.submitData(results) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is NavigateToClub -> navigateTo(R.id.clubFragment, ClubArgs(event.clubItem.club.id,
                            source = SourceLocation.TOPIC, loggingContext = event.clubItem.loggingContext).asMavericksArgs())
                        is NavigateToUser -> navigateTo(R.id.profileFragment, ProfileArgs(event.userItem.user.id,
                            source = SourceLocation.TOPIC, loggingContext = event.userItem.loggingContext).asMavericksArgs())
                        is NavigateToEvent -> navigateTo(R.id.halfEventDialog,
                            FragmentArgsUtils.toBundle(HalfEventArgs(event = event.eventItem.event)))
                        is NavigateToChannel -> navigationViewModel.processAction(NavigationViewModel.NavigateToChannelEffect(
                            OpenChannel.forChannelId(event.channelId, SourceLocation.TOPIC)))
                        is ClubBannerSuccess -> showBanner { message(event.message) }
                        is ErrorMessage -> showNegativeBanner { message(event.message) }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            binding.topicName.text = state.title
            binding.followers.text = getString(R.string.topic_followers_count, state.followersCount)
            binding.onlineFollowers.text = getString(R.string.topic_online_followers_count, state.onlineFollowersCount)
            binding.onlineFollowers.isVisible = state.onlineFollowersCount > 0
            binding.followButton.updateStatus(state.followingStatus)
            binding.followButton.setOnClickListener(
                TopicFollowClickListener(state.followingStatus, this, state.topicId, state.loggingContext))
            binding.share.setOnClickListener(TopicShareClickListener(this, state.topicId.toString(), 0))
            // Notifications can be set only for a followed topic.
            binding.notifyOptions.isVisible = state.followingStatus == FollowingStatus.Following
            binding.notifyOptions.setOnClickListener(TopicPageClickListener(this, state, 0))
            val tab = binding.resultTabs.getTabAt(modes.indexOfFirst { it.first == state.mode })
            if (tab != null && !tab.isSelected) tab.select()
        }
    }

    /**
     * The results' rows: people, clubs, live rooms and events. The row clicks go through the
     * click listeners, which call the handlers below by position.
     */
    class PagingController(private val fragment: TopicPageFragment) : PagingDataEpoxyController<FeedItem>() {
        override fun buildItemModel(currentPosition: Int, item: FeedItem?): EpoxyModel<*> {
            requireNotNull(item)
            return when (item) {
                is UserItem -> FollowableListUserModel().apply {
                    id(item.user.id)
                    user(item.user)
                    profilePhotoUrl(item.user.photoUrl)
                    name(item.user.name)
                    following(item.followingStatus != FollowingStatus.NotFollowing)
                    bioString()
                    clickAction { PagingNavigationClickListener(fragment, item, 0).onClick(null) }
                    followAction { PagingNavigationClickListener(fragment, item, 1).onClick(null) }
                }
                is ClubItem -> ListClubWithMembershipModel().apply {
                    id(item.club.id)
                    club(item.club)
                    isMember(item.clubMembership == ClubMembership.Joined)
                    clickAction { PagingClickListener(fragment, item, 0).onClick(null) }
                    membershipClick { PagingClickListener(fragment, item, 1).onClick(null) }
                }
                is ChannelItem -> createChannelModel(
                    context = fragment.requireContext(),
                    channel = item.channel,
                    showOverflowMenu = false,
                    onVisible = {},
                    onClick = { onItemClick(fragment, item, null) },
                    longClickListener = { false },
                    onOverflowMenuClick = { _, _ -> }
                )
                is EventItem -> EventInfoModel().apply {
                    id(item.event.id.toLong())
                    setEvent(item.event)
                    attended = item.event.isRsvped == true
                    clickListener = TopicShareClickListener(fragment, item, 3)
                }
                else -> throw Throwable("Invalid item type")
            }
        }

        companion object {
            /** A live room or a replay: opens it. */
            @JvmStatic
            fun onItemClick(fragment: TopicPageFragment, item: FeedItem, view: View?) {
                when (item) {
                    is ChannelItem -> fragment.viewModel.processAction(LiveChannelTapped(item))
                    is ReplayItem -> fragment.viewModel.processAction(ReplayChannelTapped(item))
                    else -> {}
                }
            }

            /** A club's row: opens the club. */
            @JvmStatic
            fun onItemClick0(fragment: TopicPageFragment, item: FeedItem, view: View?) =
                fragment.viewModel.processAction(ClubTapped(item as ClubItem))

            /** A person's row: opens the profile. */
            @JvmStatic
            fun onItemClick1(fragment: TopicPageFragment, item: FeedItem, view: View?) =
                fragment.viewModel.processAction(UserTapped(item as UserItem))

            /** An event's row: opens the event's sheet. */
            @JvmStatic
            fun onItemClick3(fragment: TopicPageFragment, item: FeedItem, view: View?) =
                fragment.viewModel.processAction(EventTapped(item as EventItem))

            /** A club's join button. */
            @JvmStatic
            fun onItemClick6(fragment: TopicPageFragment, item: FeedItem, view: View?) =
                fragment.viewModel.processAction(JoinClub(item as ClubItem))

            /** A person's follow button. */
            @JvmStatic
            fun onItemClick7(fragment: TopicPageFragment, item: FeedItem, view: View?) =
                fragment.viewModel.processAction(ToggleFollowUserItem(item as UserItem))
        }
    }

    companion object {
        /** The delegated properties, as the click listeners read them. */
        @JvmField
        val properties: Array<KProperty<Any>> = emptyArray()
    }
}
