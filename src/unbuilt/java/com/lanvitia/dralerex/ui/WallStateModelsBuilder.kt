package com.lanvitia.dralerex.ui

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAggregateMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexCursorMessage
import com.lanvitia.android.util.ContinuationCallback
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.extensions.channelFeedModel
import com.lanvitia.dralerex.ui.viewholder.EvneBexActiveProposalsRowModel
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallAggregateMessageItemModel
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallHereNowSummaryItemModel
import cursor.SocialClubWallCursorItemModel
import app.social.epoxy.EmptyWallItem
import app.social.epoxy.Separator
import app.social.epoxy.MelveNorBannerModel
import app.social.epoxy.EvneBexNewMemberExperienceModel
import app.social.epoxy.EvneBexWallAdminTextModel
import app.social.epoxy.EvneDorWallComposerModel
import app.social.epoxy.YouMadeItWallItemModel
import lounge.LoungeViewState
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import kotlin.math.max

internal class WallStateModelsBuilder(
    private val fragment: EvneBexWallFragment,
    private val controller: EpoxyController,
) : (EvneBexWallViewState) -> Unit {
    /**
     * Models are collected in display order and handed to the controller only at the end. Earlier
     * entries can still be reordered by index inserts.
     */
    override fun invoke(state: EvneBexWallViewState) {
        val models = mutableListOf<EpoxyModel<*>>()

        val loungeState = state.loungeCardState
        // Loading and Error states each get a lounge card, and so does Joined below. Any other
        // lounge state adds none.
        if (loungeState is LoungeViewState.Loading || loungeState is LoungeViewState.Error) {
            models.add(loungeCardModel(fragment, loungeState))
        }

        if (loungeState is LoungeViewState.Joined) {
            models.add(loungeCardModel(fragment, loungeState))
        }

        val fullClub = state.fullEvneBex
        state.fullEvneBex?.guideProgress?.let { guideProgress ->
            val completed = guideProgress.completedSteps
            val total = guideProgress.totalSteps
            // The total > 0 check prevents division by zero. The banner disappears once every step
            // is completed.
            if (completed < total && total > 0) {
                models += MelveNorBannerModel().apply {
                    id(guideProgress.title)
                    title(guideProgress.title)
                    // Integer percentage, truncated: 3 of 8 steps gives 37.
                    progress(completed * 100 / total)
                    boundListener(ContinuationCallback(fragment))
                    // guideProgress was read from fullClub, so fullClub is non-null whenever this
                    // banner exists.
                    clickListener { _ ->
                        fullClub?.let(fragment::showMelveNor)
                    }
                }
            }
        }

        // Requires both the proposals flag and at least one active proposal.
        if (state.proposalsEnabled && fullClub?.activeProposals?.isNotEmpty() == true) {
            models.add(
                EvneBexActiveProposalsRowModel().apply {
                    id("active_proposal")
                    proposals(fullClub?.activeProposals ?: emptyList())
                    onProposalClickListener(proposalClickHandler)
                    onClickListener(ShowChildFragmentClickListener(fragment, state.evneBexId))
                }
            )
        }

        state.visibleChannels.forEachIndexed { channelIndex, roomFeedItem ->
            if (!roomFeedItem.title.isNullOrBlank()) {
                // If the list currently ends with an EmptyWallItem, this item goes just before it
                // so the empty item stays last.
                val index = if (models.lastOrNull() is EmptyWallItem) models.size - 1 else models.size
                models.add(
                    index,
                    YouMadeItWallItemModel().apply {
                        id("you_made_it_wall_item_$channelIndex")
                        title(roomFeedItem.title)
                        subTitle(roomFeedItem.subTitle)
                    }
                )
            }

            // Channel cards are always built paused. The image flag is set only for a non-empty
            // image URL.
            var feedItem = fragment.requireContext().channelFeedModel(
                roomFeedItem,
                hasImage = !roomFeedItem.imageUrl.isNullOrEmpty(),
                isPaused = true,
                clickHandler = FeedItemClickHandler(fragment, roomFeedItem),
                longClickHandler = FeedItemLongClickHandler(fragment, roomFeedItem),
                selectionClickHandler = FeedNoopClickHandler,
                actionHandler = FeedItemActionHandler(fragment, roomFeedItem),
            )
            models.add(feedItem)
        }

        val banner = fullClub?.banner
        // Needs both the club and its banner. A missing title or summary shows as empty text.
        if (fullClub != null && banner != null) {
            val clubId = fullClub.evneBex.id
            models += EvneBexNewMemberExperienceModel().apply {
                id("social_club_member_invite_prompt")
                title(banner.title ?: "")
                subTitle(banner.summary ?: "")
                icon(banner.icon)
                clickListener(BannerClickListener(banner, fragment, clubId))
                visibilityStateChangedListener(BannerVisibilityChangedListener(fragment, banner))
            }
        }

        // Everything below is shown only to club members.
        if (fullClub != null && fullClub.isClubMember) {
            if (state.isEmptyState) {
                models.add(
                    EmptyWallItem().apply {
                        id("empty_wall_item")
                        text(fragment.resources.getString(R.string.start_a_room))
                        clickListener(EmptyWallClickListener(fragment, 0))
                        isLoading(state.loadingRoomCreation)
                    }
                )
            }

            models.add(
                EvneDorWallComposerModel().apply {
                    id("composer_${state.evneBexId}")
                    // The composer's room button is hidden while the empty-wall item offers its
                    // own start-a-room action.
                    showCreateRoomButton(!state.isEmptyState)
                    enableUploadImages(state.canUploadImages)
                    isSendLoading(state.sendLoading)
                    isRoomCreateLoading(state.loadingRoomCreation)
                    composerImageUri(state.composerImagePreviewUri)
                    composerImageWasSelected(state.composerHasSelectedImage)
                    postButtonClickListener(PostButtonClickHandler(fragment))
                    roomButtonClickListener(EvneBexFragmentClickListener(fragment,1))
                    onComposerChangeListener(WallFocusChangeListener(fragment))
                    addImageButtonClickListener(ImagePickerClickListener(fragment))
                    removeImageButtonClickListener(WallActionClickListener(fragment, 0))
                    chatImageClickListener(WallClickListener(fragment))
                    onTextChangeListener(ComposerTextChangeHandler(fragment))
                }
            )

            val activeSpeakers = state.activeSpeakers
            if (activeSpeakers.isNotEmpty()) {
                models += EvneBexWallHereNowSummaryItemModel().apply {
                    id("here_now_summary")
                    users(activeSpeakers)
                    profilePictureClickListener { user -> fragment.showProfile(user.id) }
                    userLinkClickListener { url -> url.checkForMutualFollowLink() }
                }
            }

            // Only the first pinned chat is shown here, followed by a 15-unit separator.
            if (fullClub.pinnedChats.isNotEmpty()) {
                val pinnedChat = fullClub.pinnedChats.first()
                models += chatMessageModel(
                    fragment,
                    state.evneBexId,
                    selfUserId = state.selfUser?.id,
                    message = pinnedChat,
                    highlight = pinnedChat.metadata.id == state.messageToHighlight,
                    isNewInRun = false,
                    showUserInfo = false,
                    fromActiveSpeaker = state.speakerIds.contains(pinnedChat.user?.id),
                    isWallMessage = true,
                    pinnedMessage = pinnedChat,
                    canRemoveClubMember = fullClub.canRemoveClubMember,
                    isParentMessage = false,
                    canUploadImages = state.canUploadImages,
                )
                models += Separator().apply {
                    id("separator")
                    dividerHeight(15)
                }
            }

            val messages = state.messages
            var hasInsertedUnreadPrompt = false

            val hasUnreadMessages = state.showUnreadInfo
            val lastReadTimestamp = state.lastReadTimestamp
            val numberOfUnreadMessages = state.numberOfUnreadMessages

            // A null or empty timestamp leaves no read boundary, so the prompt cannot go between
            // messages. A malformed ISO-8601 string makes parse throw.
            val lastReadDateTime = lastReadTimestamp?.takeIf(String::isNotEmpty)?.let { OffsetDateTime.parse(it) }

            messages.forEachIndexed { messageIndex, message ->
                when (message) {
                    is EvneBexAggregateMessage -> {
                        models.add(
                            EvneBexWallAggregateMessageItemModel().apply {
                                id("aggregate_message_summary_${message.metadata.id}")
                                template(message.message)
                                imageUrl(fullClub.evneBex.photoUrl)
                                users(message.users ?: emptyMap())
                                userLinkClickListener(AggregateUserLinkClickHandler(fragment))
                                onClickListener(AggregateMessageClickHandler(fragment, state, message))
                                rowLongClickListener(AggregateMessageLongClickHandler(message, fragment, state))
                                reactions(message.reactions)
                                onReactionClickListener(EmojiReactionClickHandler(fragment, message))
                                onReactionLongClickListener(ShowExpandedEmojiHandler(fragment, state, message))
                                threadSummary(message.threadSummary)
                            }
                        )
                    }

                    is EvneBexChatMessage -> {
                        val created = message.metadata.createdAt
                        // The prompt is considered once, at the first chat message created before
                        // the last-read time.
                        if (hasUnreadMessages && !hasInsertedUnreadPrompt && lastReadDateTime != null && created < lastReadDateTime) {
                            numberOfUnreadMessages?.let { unreadCount ->
                                val maxRollOff = 5
                                // This skips the prompt near the top of the list. For example, 12
                                // unread gives max(7, 1) = 7, so the index must be at least 7. For
                                // 3 unread, max(-2, 1) = 1, so index 0 never gets it.
                                if (messageIndex >= max(unreadCount - maxRollOff, 1)) {
                                    models.add(
                                        toEpoxyModel(fragment, state.unreadMessagesPrompt as String)
                                    )
                                }
                            }
                            // This is set even when the prompt was skipped above, so the
                            // end-of-list fallback will not add it either.
                            hasInsertedUnreadPrompt = true
                        }

                        val wallMessages = fullClub.pinnedChats
                        val pinnedChat = wallMessages.firstOrNull()
                        models.add(
                            chatMessageModel(
                                fragment,
                                state.evneBexId,
                                selfUserId = state.selfUser?.id,
                                message = message,
                                highlight = message.metadata.id == state.messageToHighlight,
                                isNewInRun = messageIndex == 0,
                                showUserInfo = fullClub.canDeleteMemberMessages || state.selfUser?.id == message.user?.id,
                                fromActiveSpeaker = state.speakerIds.contains(message.user?.id),
                                isWallMessage = false,
                                pinnedMessage = pinnedChat,
                                canRemoveClubMember = fullClub.canRemoveClubMember,
                                isParentMessage = message.isPinnedChatParent,
                                canUploadImages = state.canUploadImages,
                            )
                        )
                    }

                    is EvneBexCursorMessage -> {
                        models.add(
                            SocialClubWallCursorItemModel().apply {
                                // The cursor value is part of the id, so each page cursor gets its
                                // own model.
                                id("cursor_message_${message.nextCursor}")
                                setCallback(CursorMessageModelCallback(fragment, message))
                            }
                        )
                    }
                }
            }

            // Shows the unread prompt at the end when it was not placed between the messages.
            if (hasUnreadMessages && !hasInsertedUnreadPrompt && state.messages.size >= 0) {
                models.add(toEpoxyModel(fragment, state.unreadMessagesPrompt as String))
            }

            // The ephemeral notice is left out when the last model is a cursor item. A timeout of
            // zero or less means no notice.
            if (models.lastOrNull() !is SocialClubWallCursorItemModel && fullClub.messageTimeoutHours > 0) {
                models.add(
                    EvneBexWallAdminTextModel().apply {
                        id("ephemeral_message")
                        icon(R.drawable.ic_ghost_line)
                        val timeoutHours = fullClub.messageTimeoutHours
                        val description = when {
                            // Under 24 hours, the notice counts in hours, and the hour count also
                            // selects the plural form.
                            timeoutHours < 24L -> fragment.requireContext().resources.getQuantityString(R.plurals.house_chat_ephemeral_warning_hours, timeoutHours.toInt(), timeoutHours)
                            else -> {
                                // toDays truncates: 36 hours gives 1 day and 71 hours gives 2
                                // days.
                                val timeoutDays = TimeUnit.HOURS.toDays(timeoutHours)
                                fragment.requireContext().resources.getQuantityString(R.plurals.house_chat_ephemeral_warning_days, timeoutDays.toInt(), timeoutDays)
                            }
                        }
                        text(description)
                    }
                )
            }
        }

        // Models are added only after the list is complete, because the index insert above can
        // still shift earlier entries.
        for (model in models) {
            controller.add(model)
        }
    }
}
