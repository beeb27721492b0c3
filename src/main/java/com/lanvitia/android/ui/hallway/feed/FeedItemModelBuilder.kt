package com.lanvitia.android.ui.hallway.feed

import app.wave.BuddyListState
import com.airbnb.epoxy.EpoxyModel
/* waits for the suggestion, replay and hangout bar models
import com.lanvitia.android.ui.hallway.feed.viewholder.TopicSuggestionsModel_
import com.lanvitia.lib.feed_ui.viewholder.EventSuggestionsModel_
import com.lanvitia.lib.feed_ui.viewholder.HangoutBarInFeedModel_
import com.lanvitia.lib.feed_ui.viewholder.ReplaySuggestionsModel2_
*/
import com.lanvitia.lib.feed_ui.viewholder.UserSuggestionsModel_
import com.lanvitia.lib.feed_ui.extensions.createChannelModel
import com.lanvitia.lib.feed_ui.viewholder.ClubSuggestionsModel_
import com.lanvitia.lib.feed_ui.extensions.createReplayFeedModel
import com.lanvitia.lib.feed_ui.viewholder.ReplaySuggestionsModel2_
import com.lanvitia.lib.feed_ui.viewholder.HallwayEventsViewModel as HallwayEventsViewModel_
import app.feed.items.ChannelFeedItem
import app.feed.items.ClubSuggestionsFeedItem
import app.feed.items.EventSuggestionsFeedItem
import app.feed.items.ExplorePublicRoomsUpsellFeedItem
import app.feed.items.ExploreUpsellFeedItem
import app.feed.items.FeedContent
import app.feed.items.HangoutBarFeedItem
import app.feed.items.HiddenChannelFeedItem
import app.feed.items.InvitePromptFeedItem
import app.feed.items.MiniCalFeedItem
import app.feed.items.ProfileSetupBannerFeedItem
import app.feed.items.ReplayFeedItem
import app.feed.items.ReplaySuggestionsFeedItem
import feedmodels.HiddenChannelViewModel_
import app.feed.items.FeedUserContent
/* waits for these feed items and models
import feeditems.SectionHeaderFeedItem
import feeditems.TopicSuggestionsFeedItem
import feedmodels.ExplorePublicRoomsUpsellModel_
import feedmodels.ExploreUpsellModel2_
import feedmodels.InvitePromptViewModel_
import feedmodels.SectionHeaderModel_
import profilesetup.ProfileSetupBannerModel_
*/
import kotlin.jvm.functions.Function2

/** Builds the Epoxy model for a single feed item. */
internal class FeedItemModelBuilder(
    private val item: FeedContent,
    private val fragment: FeedListFragment
) : Function2<FeedListState, BuddyListState, EpoxyModel<*>> {
    /**
     * Called once per feed item with the current list and buddy states; each branch returns a
     * fresh Epoxy model whose id must stay stable across rebuilds so diffing keeps the row.
     */
    override fun invoke(state: FeedListState, buddyListState: BuddyListState): EpoxyModel<*> {
        // Order matters: subclasses must be matched before broader types, so a hidden channel is
        // checked before a plain channel.
        return when (item) {
            /* waits for InvitePromptViewModel_
            is InvitePromptFeedItem -> InvitePromptViewModel_().apply {
                // Fixed ids assume at most one such item per feed; two would share an id and
                // collide in Epoxy.
                id("invite_prompt")
                onInviteClick(InvitePromptItemClick(fragment, item))
                onDismissClick(NavigationClickListener(fragment, 0))
            } */
            is MiniCalFeedItem -> HallwayEventsViewModel_().apply {
                id("hallway_events")
                events(item.events)
                title(item.minicalSubtitle)
                onEventClick(HallwayEventClick(fragment))
                onViewAllClick(HallwayEventViewAllClick(fragment))
                onEventDialog(HalfEventDialogListener(fragment))
                onRsvpClick(EventRsvpListener(fragment))
            }
            is HiddenChannelFeedItem -> {
                val channel = item.channel
                HiddenChannelViewModel_().apply {
                    // The prefix keeps a hidden channel's id apart from the id its visible channel
                    // model would use.
                    id("hidden" + channel.id)
                    onClickListener(ChannelClickListener(fragment, channel))
                }
            }
            is ChannelFeedItem -> {
                val channel = item.channel
                // The channel builder reads fragment.requireContext(), which throws if the
                // fragment is not attached.
                createChannelModel(
                    context = fragment.requireContext(),
                    channel = channel,
                    showOverflowMenu = state.isReportRoomEnabled,
                    // waits for ChannelFeedBind, ChannelFeedAction
                    onVisible = {},
                    onClick = ChannelNavigateClick(fragment, channel),
                    longClickListener = ChannelOverflowOptionsClick(fragment, channel, state),
                    onOverflowMenuClick = ChannelShareMenuClick(fragment, channel, state),
                    onShareClick = ShareChannelClick(fragment)
                )
            }
            is ReplayFeedItem -> {
                val replay = item.simpleReplay
                // The card opens (plays) its replay, saves it, opens its menu and its share rows open
                // their authors' profiles with the tree's listeners of those forms.
                createReplayFeedModel(
                    replay,
                    context = fragment.requireContext(),
                    onClick = ReplayOpenChannelAction(fragment),
                    onOverflowClick = ReplayOverflowClick(fragment),
                    onShareClick = ShareChannelClick(fragment),
                    onSaveClick = ReplayOptionsClick(fragment),
                    onVisible = null
                )
            }
            /* waits for the topic suggestion model
            is TopicSuggestionsFeedItem -> TopicSuggestionsModel_().apply {
                // Suggestion rows are keyed by title, so two sections sharing a title would get
                // the same id.
                id(item.title)
                onSuggestionClick(TopicSuggestionClick(fragment, item))
                title(item.title)
                topics(item.topics)
                onViewAllClick(TopicSuggestionViewAllClick(fragment))
            } */
            is FeedUserContent -> UserSuggestionsModel_().apply {
                id(item.title)
                // waits for a view-all screen of suggested people: onViewAllClick(UserSuggestionsViewAllClick(fragment))
                title(item.title)
                users(item.users)
                onUserClick(UserSuggestionUserClick(fragment))
                onFollowClick(UserSuggestionFollowClick(fragment))
                onDismissClick(UserSuggestionDismissClick(fragment))
            }
            is ClubSuggestionsFeedItem -> ClubSuggestionsModel_().apply {
                id(item.title)
                // waits for a view-all screen of suggested clubs: onViewAllClick(ClubSuggestionsViewAllClick(fragment))
                title(item.title)
                clubs(item.clubs)
                onClubClick(ClubSuggestionClubClick(fragment))
                onJoinClick(ClubSuggestionJoinClick(fragment))
                // waits for a club follow (no endpoint in the tree): onFollowClick(ClubSuggestionFollowClick(fragment))
                onDismissClick(ClubSuggestionDismissClick(fragment))
            }
            /* waits for the event suggestion model
            is EventSuggestionsFeedItem -> EventSuggestionsModel_().apply {
                id(item.title)
                onViewAllClick(EventSuggestionsViewAllClick(fragment))
                title(item.title)
                events(item.events)
                // The current user id is passed so the row can tell the user's own events apart
                // for RSVP display.
                currentUserId(state.currentUserId)
                onEventClick(EventSuggestionEventClick(fragment))
                onRsvpClick(EventSuggestionRsvpClick(fragment))
                onDismissClick(EventSuggestionDismissClick(fragment))
            }
            */
            is ReplaySuggestionsFeedItem -> ReplaySuggestionsModel2_().apply {
                id(item.title)
                title(item.title)
                replays(item.replays)
                // waits for the row's dismiss and impression callbacks: onSuggestionDismiss(ReplaySuggestionDismiss(fragment))
                // onSuggestionBind(ReplaySuggestionBind(fragment))
                onSuggestionClick(ReplayOpenChannelAction(fragment))
                // onReplayBound(ReplaySuggestionReplayBound(fragment))
                onReplayCarouselClick(ReplayCarouselViewAllClick(fragment, item))
            }
            /* waits for the upsell, header, setup banner and hangout bar models
            is ExplorePublicRoomsUpsellFeedItem -> {
                ExplorePublicRoomsUpsellModel_().apply {
                    id("explore_public_rooms_upsell")
                    title(item.title)
                    subtitle(item.subtitle)
                    buttonText(item.buttonText)
                    emojis(item.emojis)
                    onClickListener(FeedListActionClickListener(fragment, 0))
                }
            }
            is ExploreUpsellFeedItem -> {
                ExploreUpsellModel2_().apply {
                    id("explore_upsell")
                    title(item.title)
                    buttonTitle(item.buttonTitle)
                    onClickListener(ExploreClickListener(fragment))
                    items(item.items)
                }
            }
            is SectionHeaderFeedItem -> {
                SectionHeaderModel_().apply {
                    // The hash code is appended so headers with equal titles still get distinct
                    // ids; a header with an empty title gets the id "sectionHeader" plus its hash.
                    id("sectionHeader${item.title}${item.hashCode()}")
                    title(item.title)
                    titleSizeSp(item.titleSizeSp)
                    showSeparator(item.showSeparator)
                }
            }
            is ProfileSetupBannerFeedItem -> {
                ProfileSetupBannerModel_().apply {
                    id(item.title)
                    title(item.title)
                    onClickListener(ProfileSetupClickListener(fragment, item))
                    // Progress comes from list state rather than the item, so the banner rebinds
                    // when only the progress changes.
                    progress(state.profileSetupProgress)
                    visibilityCallback(ProfileSetupBannerVisible(fragment, item))
                }
            }
            is HangoutBarFeedItem -> {
                HangoutBarInFeedModel_().apply {
                    id("hangout_bar")
                    items(item.items)
                    evneBexClickListener(HangoutBarEvneBexClick(fragment))
                    // The buddy state captured here is the one from this build pass, not a later
                    // one.
                    userClickListener(HangoutBarUserClick(fragment, buddyListState))
                    receivedWaves(buddyListState.receivedWaves)
                    visibilityCallback(HangoutBarVisible(fragment, item))
                }
            } */
            else -> error("Unknown feed item: $item")
        }
    }
}
