/*
 * Turns one snapshot of the wall view model's state into an ordered list of Epoxy models and adds
 * them to the given controller. Screen order follows build order: lounge card, guide banner, feed
 * channels, club banner, then a members-only section with the empty-wall card, composer, here-now
 * summary, pinned chat, messages with an unread separator and an ephemeral-message notice. Each
 * listener is a small callable object holding the fragment, so handlers reach the view model and
 * views through it. All data comes from the state read inside withState, and nothing is kept
 * between calls.
 */
package com.lanvitia.dralerex.ui

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexCursorMessage
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.extensions.createChannelModel
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallHereNowSummaryItemModel_
import lounge.LoungeState
import models.AdminTextModel_
import models.EmptyWallModel_
import models.SeparatorItem_
import models.SocialClubGuideBannerModel_
import models.SocialClubNewMemberExperienceModel_
import models.SocialClubsWallComposerModel_
import app.fendalin.YouMadeItWallItem
import views.CursorMessageModel_
import com.airbnb.mvrx.withState
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Builds all the [EpoxyModel]s to display in [EvneBexWallFragment]
 *
 * @property fragment [EvneBexWallFragment] being built for
 */
internal class WallModelsBuilder(
    private val fragment: EvneBexWallFragment
) : (EpoxyController) -> Unit {
    
    override fun invoke(controller: EpoxyController) {
        // withState hands the current state to the block synchronously, so every model below is
        // built from the same snapshot and the list is fully built before anything reaches the
        // controller.
        withState(fragment.viewModel) { state ->
            val items = mutableListOf<EpoxyModel<*>>()
            
            // The lounge card is added for the Joining, Leaving and Active states; since the state
            // has only one type, at most one card is added, and any other lounge state adds none.
            if (state.loungeCardState is LoungeState.Joining || state.loungeCardState is LoungeState.Leaving) {
                items += createLoungeViewHolder(fragment, state.loungeCardState)
            }
            if (state.loungeCardState is LoungeState.Active) {
                items += createLoungeViewHolder(fragment, state.loungeCardState)
            }
            
            // The guide banner needs guide progress to exist and be unfinished; totalSteps above
            // zero also keeps the percentage division below from dividing by zero.
            state.fullEvneBex?.guideProgress?.let { guide ->
                if (guide.completedSteps < guide.totalSteps && guide.totalSteps > 0) {
                    items += SocialClubGuideBannerModel_().apply {
                        id(guide.title)
                        title(guide.title)
                        // Integer percentage that truncates, e.g. 3 of 8 steps gives 300 / 8 = 37.
                        val progress = guide.completedSteps * 100 / guide.totalSteps
                        progress(progress)
                        onBindListener(WallModelCallback(fragment))
                        clickListener(SocialRoomGuideClickListener(state.fullEvneBex, fragment))
                    }
                }
            }

            // channelIndex counts all non-hidden channels, not only titled ones, so the
            // you-made-it ids can skip numbers.
            state.nonHiddenFeedChannels.forEachIndexed { channelIndex, feedChannel ->
                if (!feedChannel.youMadeItTitle.isNullOrBlank()) {
                    // If the list already ends with an empty-wall item, the new item goes just
                    // before it; otherwise it is appended. Either way it lands ahead of this
                    // channel's own model, which is added next.
                    val position = if (items.lastOrNull() is EmptyWallModel_) {
                        items.size - 1
                    } else {
                        items.size
                    }
                    // Each of these items takes its channel's position in its id, so a wall with
                    // several titled channels keeps the ids distinct.
                    items.add(
                        position,
                        YouMadeItWallItem()
                            .id("you_made_it_wall_item_$channelIndex")
                            .title(feedChannel.youMadeItTitle)
                            .subTitle(feedChannel.youMadeItSubtitle)
                    )
                }

                // The create avatar shows only when the channel has a non-empty createAvatar;
                // create clicks go to a no-op handler while click, action and menu clicks get
                // handlers bound to this channel.
                items += createChannelModel(
                    context = fragment.requireContext(),
                    channel = feedChannel,
                    showCreateAvatar = !feedChannel.createAvatar.isNullOrEmpty(),
                    showHeader = true,
                    onClickHandler = FeedChannelClickHandler(
                        fragment = fragment,
                        channel = feedChannel
                    ),
                    onActionClickHandler = FeedChannelActionHandler(
                        fragment = fragment,
                        channel = feedChannel
                    ),
                    onCreateClickHandler = NoOpFeedHandler,
                    onMenuClickHandler = FeedChannelMenuHandler(
                        fragment = fragment,
                        channel = feedChannel
                    )
                )
            }

            // The club banner does not depend on membership, so non-members see it too; a null
            // title or body is shown as an empty string.
            state.fullEvneBex?.banner?.let { banner ->
                items += SocialClubNewMemberExperienceModel_().apply {
                    id("social_club_member_invite_prompt")
                    title(banner.title ?: "")
                    body(banner.body ?: "")
                    iconType(banner.iconType)
                    onClickListener(
                        EvneBexBannerClickListener(
                            banner = banner,
                            fragment = fragment,
                            evneBexId = state.fullEvneBex.evneBex.evneBexId
                        )
                    )
                    // The bind callback fires when Epoxy binds this model, not only on first
                    // display.
                    onBindListener(
                        EvneBexMultiCallback(
                            fragment = fragment,
                            banner = banner
                        )
                    )
                }
            }
            
            // Everything from here on needs a loaded club that the user is a member of; the null
            // check also lets the code below use state.fullEvneBex without further null handling.
            if (state.fullEvneBex != null && state.fullEvneBex.isClubMember) {
                // Empty wall for room
                if (state.isFeedEmpty) {
                    // The empty-wall card shows only when the feed is empty and reflects the
                    // room-creation loading flag.
                    items += EmptyWallModel_()
                        .id("empty_wall_item")
                        .title(fragment.resources.getString(R.string.start_a_room))
                        .clickListener(
                            WallActionClickListener(
                                fragment = fragment
                            )
                        )
                        .loading(state.loadingRoomCreation)
                }

                // The composer id includes the club id. Its create-room button is hidden exactly
                // when the feed is empty, which is when the empty-wall card above is shown.
                items += SocialClubsWallComposerModel_().apply {
                    id("composer_${state.evneBexId}")
                    showCreateRoomButton(!state.isFeedEmpty)
                    enableUploadImages(state.isEvneBexImagesEnabled)
                    isSendLoading(state.sendLoading)
                    isRoomCreateLoading(state.loadingRoomCreation)
                    postButtonClickListener(ComposerPostClickHandler(fragment))
                    roomButtonClickListener(WallMenuClickListener(fragment = fragment))
                    onComposerChangeListener(WallFocusChangeListener(fragment = fragment))
                    onTextChangeListener(
                        ComposerTextChangeHandler(
                            fragment = fragment
                        )
                    )
                }
                // The here-now summary appears only while someone is speaking.
                if (state.speakingUsers.isNotEmpty()) {
                    items += EvneBexWallHereNowSummaryItemModel_()
                        .id("here_now_summary")
                        .users(state.speakingUsers)
                        .onProfilePictureClickListener(
                            HereNowProfileClickHandler(fragment = fragment)
                        )
                        .onUserLinkClickListener(
                            HereNowUserLinkClickHandler(fragment = fragment)
                        )
                }
                // Only the first pinned chat is shown. It is highlighted when its message id
                // equals messageToHighlight, and it passes itself as the pinned reference where
                // regular messages pass the club's first pinned chat.
                if (state.fullEvneBex.pinnedChats.isNotEmpty()) {
                    val pinned = state.fullEvneBex.pinnedChats.first()
                    items.add(
                        buildModelForChatMessage(
                            fragment,
                            state.evneBexId,
                            state.selfUser?.id,
                            pinned,
                            state.messageToHighlight != null && pinned.metadata.messageId == state.messageToHighlight,
                            false,
                            false,
                            state.speakerIds.contains(pinned.user.id),
                            state.fullEvneBex.isClubAdmin,
                            true,
                            pinned,
                            state.fullEvneBex.canRemoveClubMember,
                            false,
                            state.isEvneBexMessageThreadsEnabled
                        )
                    )

                    // The separator's fixed id is unique because this block adds at most one.
                    items += SeparatorItem_()
                        .id("separator")
                        .customTopMargin(15)
                }

                val unreadState = state.showUnreadInfo
                val lastReadTimestamp = state.lastReadTimestamp
                val numberOfUnreadMessages = state.numberOfUnreadMessages

                // Once set, this flag stops any later message from adding a second unread
                // separator, whether or not a separator was actually added.
                var alreadyAddedUnreadMessages = false
                // An empty or missing timestamp leaves this null. The comparison below is then
                // skipped.
                val lastReadDateTime =
                    if (lastReadTimestamp.isNullOrEmpty()) null else OffsetDateTime.parse(
                        state.lastReadTimestamp
                    )

                state.messages.forEachIndexed { index, baseMessage ->
                    when (baseMessage) {
                        is EvneBexChatMessage -> {

                            // The first chat message created before the last-read time marks where
                            // the unread separator goes; it only applies when unread info is shown
                            // and a timestamp could be parsed.
                            if (unreadState && !alreadyAddedUnreadMessages && lastReadDateTime != null &&
                                baseMessage.metadata.createdAt.compareTo(lastReadDateTime) < 0
                            ) {
                                // The separator is added only if that message's index is at least
                                // max(unreadCount - 5, 1). With 12 unread the threshold is 7, so a
                                // first older message at index 9 gets a separator and one at index
                                // 3 gets none. With 3 unread the threshold is 1, so index 0 never
                                // gets one.
                                if (numberOfUnreadMessages != null && index >= max(
                                        numberOfUnreadMessages - 5,
                                        1
                                    )
                                ) {
                                    items += buildSeparatorUnread(
                                        fragment,
                                        state.unreadMessagesPrompt as String
                                    )
                                }
                                alreadyAddedUnreadMessages = true
                            }

                            // Deleting is allowed for users who may delete member messages or for
                            // the message's own author; index == 0 flags the first entry of the
                            // message list.
                            items += buildModelForChatMessage(
                                fragment,
                                state.evneBexId,
                                state.selfUser?.id,
                                baseMessage,
                                state.messageToHighlight != null && baseMessage.metadata.messageId == state.messageToHighlight,
                                index == 0,
                                state.fullEvneBex.canDeleteMemberMessages || (state.selfUser != null && state.selfUser.id == baseMessage.user.id),
                                state.speakerIds.contains(baseMessage.user.id),
                                state.fullEvneBex.isClubAdmin,
                                false,
                                state.fullEvneBex.pinnedChats.firstOrNull(),
                                state.fullEvneBex.canRemoveClubMember,
                                baseMessage.isPinnedChatParent,
                                state.isEvneBexMessageThreadsEnabled
                            )
                        }
                        is EvneBexCursorMessage -> {
                            // The id comes from the cursor value, so each distinct cursor gets its
                            // own model id.
                            items += CursorMessageModel_()
                                .id("cursor_message_${baseMessage.cursor}")
                                .clickListener(
                                    EvneBexMessageCallback(
                                        fragment = fragment,
                                        cursorMessage = baseMessage
                                    )
                                )
                        }
                    }
                }
                // If no chat message came before the last-read time (or no timestamp was parsed)
                // while unread info is shown, the separator is appended after all messages
                // instead.
                if (unreadState && !alreadyAddedUnreadMessages && state.messages.size >= 0) {
                    items += buildSeparatorUnread(fragment, state.unreadMessagesPrompt as String)
                }

                // The ephemeral-message notice is skipped when the list ends with a cursor model
                // and only appears for a positive message timeout.
                if (items.lastOrNull() !is CursorMessageModel_ && state.fullEvneBex.messageTimeoutHours > 0L) {
                    items += AdminTextModel_()
                        .id("ephemeral_message")
                        .iconResId(R.drawable.ic_ghost_line)
                        .apply {
                            // Split into per hour and per day based on cutoff of 24 hours
                            val hours = state.fullEvneBex.messageTimeoutHours

                            // Below 24 hours the notice counts hours, e.g. 5 hours uses the hours
                            // plural with quantity 5.
                            if (hours < 24L) {
                                message(
                                    fragment.requireContext().resources.getQuantityString(
                                        R.plurals.house_chat_ephemeral_warning_hours,
                                        hours.toInt(),
                                        hours
                                    )
                                )
                            } else {
                                // toDays truncates, so 36 hours reads as 1 day and 48 hours as 2
                                // days.
                                val days = TimeUnit.HOURS.toDays(hours)
                                message(
                                    fragment.requireContext().resources.getQuantityString(
                                        R.plurals.house_chat_ephemeral_warning_days,
                                        days.toInt(),
                                        days
                                    )
                                )
                            }
                        }
                }
            }

            // Add all to controller
            items.forEach {
                // Models go to the controller in list order, so the order built above is the order
                // on screen.
                controller.add(it)
            }
        }
    }
}
