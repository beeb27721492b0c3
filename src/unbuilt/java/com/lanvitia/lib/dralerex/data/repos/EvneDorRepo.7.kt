package com.lanvitia.lib.dralerex.data.repos

import chat.ClubDismissEvent
import com.lanvitia.android.data.models.local.social_club.DefaultEvneBex
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.social_club.GuideProgressInfo
import com.lanvitia.android.data.models.local.social_club.LoungeRoomInfo
import com.lanvitia.android.data.models.local.social_club.PaidMembershipInfo
import com.lanvitia.android.data.models.local.social_club.PaymentProposalDetail
import com.lanvitia.android.data.models.local.social_club.SimpleProposal
import com.lanvitia.android.data.models.local.social_club.EvneBexNotificationType
import com.lanvitia.android.data.models.local.social_club.EvneBexWithPubNub
import com.lanvitia.android.data.models.local.social_club.TokenGatedInfo
import com.lanvitia.android.data.models.local.social_club.UnknownProposalDetail
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAddedUserMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAggregateMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessageMetadata
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatReaction
import com.lanvitia.android.data.models.local.social_club.message.EvneBexCreationChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexHouseQuestionAnswer
import com.lanvitia.android.data.models.local.social_club.message.EvneBexNameChangeChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexPhotoChangedMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexRoomEndedMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexTextMessage
import com.lanvitia.android.data.models.local.social_club.message.UnknownEvneBexChatMessage
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.repos.EventRepo
import com.lanvitia.android.data.repos.EvneDorCache
import com.lanvitia.lib.dralerex.data.models.remote.GetEvneBexRequest
import com.lanvitia.lib.dralerex.data.network.EvneDorDataSource
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.pubsub.dralerex.client.EvneBexMessageType
import com.lanvitia.pubsub.dralerex.client.EvneBexUserAction
import extensions.unboxBoolean
import extensions.unboxInt
import java.time.Duration
import java.time.OffsetDateTime
import mappers.RecurringRoomMapper

/**
 * Turns the remote social club response into local models and keeps the club and channel feed
 * caches in step with it.
 */
class EvneDorRepo(
    private val dataSource: EvneDorDataSource,
    private val eventRepo: EventRepo,
    private val evneDorCache: EvneDorCache
) {
    /**
     * Loads a social club from the backend, maps the response into a [FullEvneBex]
     * and publishes it, together with the trimmed channel feed, to [evneDorCache].
     */
    suspend fun fetchFullEvneBex(
        clubId: Long,
        isForEvneBexOpen: Boolean = false,
        source: SourceLocation? = null,
        loggingContext: Map<String, Any>? = null,
        visitToClub: Boolean = false
    ): FullEvneBex {
        // All request options are forwarded unchanged; the defaults send false and null.
        val result =
            dataSource.getUserEvneBex(
                GetEvneBexRequest(
                    clubId,
                    isForEvneBexOpen = isForEvneBexOpen,
                    source = source,
                    loggingContext = loggingContext,
                    visitToClub = visitToClub
                )
            )
                .apiData
        // A response without a evneBex throws IllegalArgumentException before anything is
        // written to the cache.
        val evneBex = requireNotNull(result.evneBex)
        val clubWithPubNub = with(evneBex) {
            // Missing text fields become empty strings. The unread count always starts at 0 here
            // and is only replaced by cached unread state further down.
            EvneBexWithPubNub(
                evneBex = DefaultEvneBex(
                    clubId = evneBexId,
                    name = name ?: "",
                    photoUrl = photoUrl,
                    numberOfLiveRooms = numberOfLiveRooms,
                    numberOfMembers = numberOfMembers,
                    autoInvitesEnabled = autoInvitesEnabled,
                    isWaitlistEnabled = unboxBoolean(waitlistEnabled),
                    isViewerWaitlisted = unboxBoolean(viewerIsWaitlisted),
                    areNotificationsMuted = areNotificationsMuted,
                    unreadMessagesCount = 0,
                    recentMembers = recentMembers.map {
                        // Recent members are built with action NONE, and a missing online flag
                        // counts as offline.
                        EvneBexMember(
                            userId = it.userId,
                            name = it.name,
                            username = it.username,
                            photoUrl = it.photoUrl,
                            score = it.score,
                            displayName = it.displayName,
                            isFollowing = it.isFollowing,
                            isFollower = it.isFollower,
                            isOnline = it.isOnline ?: false,
                            bio = it.bio,
                            action = EvneBexUserAction.NONE
                        )
                    }
                ),
                pubNubChannel = pubNubChannel ?: "",
                pubNubOrigin = pubNubOrigin ?: "",
                pubNubTimetoken = pubNubTimeToken,
                pubNubToken = pubNubToken ?: "",
                numberOfMemberInvites = numberOfMemberInvites,
                description = description ?: "",
                founderName = founderName ?: "",
                creatorProfileId = unboxInt(creatorProfileId),
                slug = slug ?: "",
                url = url ?: "",
                recentActivitySummary = recentActivitySummary ?: "",
                isMembershipPendingPayment = unboxBoolean(isMembershipPendingPayment)
            )
        }
        // Channels keep the order of the response. They are also the list used below to trim the
        // cached feed.
        val channelsInFeed = result.channels.map {
            it.channel
        }
        // An absent lounge stays null rather than becoming an empty LoungeRoomInfo.
        val loungeInfo = result.loungeInfo.let {
            if (it == null) {
                null
            } else {
                LoungeRoomInfo(
                    loungeRoomId = it.loungeRoomId,
                    aloneDuration = Duration.ofSeconds(it.aloneDurationSeconds),
                    aloneText = it.aloneText
                )
            }
        }
        val inviteLink = result.inviteLink ?: ""
        val numberOfInvitesLeft = result.numberOfInvitesLeft
        val permissions = result.permissions
        // When permissions is absent, every can* permission and both viewer flags fall back to
        // false. The canSee* flags and canPostMessages fall back to true instead, and
        // notificationType falls back to ALL_MEMBERS.
        var evneBexWithRoomState = FullEvneBex(
            evneBex = clubWithPubNub,
            channels = channelsInFeed,
            loungeRoomInfo = loungeInfo,
            inviteLink = inviteLink,
            numberOfInvitesLeft = numberOfInvitesLeft,
            canDeleteClub = permissions?.canDeleteClub ?: false,
            canRemoveClubMember = permissions?.canRemoveClubMember ?: false,
            canEditClubInfo = permissions?.canEditClubInfo ?: false,
            canGenerateInviteSecretLink = permissions?.canGenerateInviteSecretLink ?: false,
            isViewerClubAdmin = permissions?.isClubAdmin ?: false,
            isViewerClubMember = permissions?.isClubMember ?: false,
            canManageWaitlist = permissions?.canManageWaitlist ?: false,
            canViewMembers = permissions?.canViewMembers ?: false,
            canInviteMembers = permissions?.canInviteMembers ?: false,
            onlineTimeoutMinutes = result.onlineTimeoutMinutes ?: 0,
            messageTimeoutHours = result.messageTimeoutHours ?: 0,
            isMembershipOpen = result.capabilities?.isMembershipOpen ?: false,
            isOpen = result.isOpen ?: false,
            notificationType = result.notificationType ?: EvneBexNotificationType.ALL_MEMBERS,
            canSeeMembers = result.canSeeMembers ?: true,
            canSeeChannels = result.canSeeChannels ?: true,
            canSeeNotifications = result.canSeeNotifications ?: true,
            canPostMessages = result.canPostMessages ?: true,
            canSeeWaitlist = result.canSeeWaitlist ?: true,
            emptyStateText = result.emptyStateText ?: "",
            recurringRoomInfo = with(evneBex.recurringRoomInfo) {
                // Recurring room info is kept only when both nextOccurrenceUtc and
                // recurringRoomWaitTimeSeconds are present. Otherwise it becomes null, so the
                // mapper is only reached with both values non-null.
                if (this?.nextOccurrenceUtc == null ||
                    this?.recurringRoomWaitTimeSeconds == null
                ) {
                    null
                } else {
                    RecurringRoomMapper.toRecurringRoomInfo(this)
                }
            },
            isViewerRejoinable = result.capabilities?.canRejoinEvneBex ?: false,
            guideProgressInfo = result.guideProgress?.let {
                GuideProgressInfo(
                    currentStep = it.currentStep,
                    maxSteps = it.maxSteps,
                    currentStepTitle = it.currentStepTitle,
                    currentStepDescription = it.currentStepDescription
                )
            },
            banner = result.banner,
            canPinMessage = permissions?.canPinMessages ?: false,
            canUseGuide = permissions?.canUseGuide ?: false,
            thumbnailUrl = result.thumbnailUrl ?: "",
            themeColor = result.themeColor ?: "",
            welcomeText = result.welcomeText ?: "",
            numberOfFreeInvites = result.numberOfFreeInvites ?: 0,
            pinnedMessages = result.pinnedMessages.map {
                val pinnedMessageUser = it.user
                // A pinned message with no user or no userId throws here. That aborts the whole
                // fetch, so neither the feed nor the club cache is touched.
                val pinnedMessageUserId = requireNotNull(pinnedMessageUser?.userId)
                val user = BasicUser(
                    userId = pinnedMessageUserId,
                    name = pinnedMessageUser?.name,
                    username = pinnedMessageUser?.username,
                    photoUrl = pinnedMessageUser?.photoUrl
                )
                // Every branch builds the same metadata from messageId and timeCreated, with null
                // as the third value. All branches except the aggregate one use the sender
                // resolved above.
                when (it.messageType) {
                    EvneBexMessageType.PROFILE_NAME_SET_EVENT -> {
                        EvneBexNameChangeChatMessage(
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            reactions = ClubDismissEvent.reactionsOf(it),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            chatImages = ClubDismissEvent.chatImagesOf(it),
                            messageText = it.text ?: "",
                            sender = user
                        )
                    }
                    EvneBexMessageType.PROFILE_ADDED_USER_TO_CLUB_EVENT -> {
                        EvneBexAddedUserMessage(
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            reactions = ClubDismissEvent.reactionsOf(it),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            chatImages = ClubDismissEvent.chatImagesOf(it),
                            messageText = it.text ?: "",
                            sender = user
                        )
                    }
                    EvneBexMessageType.PROFILE_SET_PHOTO_EVENT -> {
                        EvneBexPhotoChangedMessage(
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            reactions = ClubDismissEvent.reactionsOf(it),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            chatImages = ClubDismissEvent.chatImagesOf(it),
                            messageText = it.text ?: "",
                            sender = user
                        )
                    }
                    EvneBexMessageType.PROFILE_SET_NAME -> {
                        EvneBexCreationChatMessage(
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            reactions = ClubDismissEvent.reactionsOf(it),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            chatImages = ClubDismissEvent.chatImagesOf(it),
                            messageText = it.text ?: "",
                            sender = user
                        )
                    }
                    EvneBexMessageType.PROFILE_ROOM_ENDED_EVENT -> {
                        EvneBexRoomEndedMessage(
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            reactions = ClubDismissEvent.reactionsOf(it),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            chatImages = ClubDismissEvent.chatImagesOf(it),
                            messageText = it.text ?: "",
                            sender = user
                        )
                    }
                    EvneBexMessageType.PROFILE_MESSAGE -> {
                        EvneBexTextMessage(
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            reactions = ClubDismissEvent.reactionsOf(it),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            chatImages = ClubDismissEvent.chatImagesOf(it),
                            messageText = it.text ?: "",
                            sender = user
                        )
                    }
                    EvneBexMessageType.PROFILE_REACT_TO_MESSAGE_EVENT -> {
                        EvneBexChatReaction(
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            reactions = ClubDismissEvent.reactionsOf(it),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            chatImages = ClubDismissEvent.chatImagesOf(it),
                            messageText = it.text ?: "",
                            sender = user
                        )
                    }
                    EvneBexMessageType.PROFILE_NEW_FOLLOWER_EVENT -> {
                        // Aggregate messages have no single sender. Their users come from the
                        // attachments instead, and there are no chat images.
                        EvneBexAggregateMessage(
                            messageText = it.text ?: "",
                            sender = null,
                            reactions = ClubDismissEvent.reactionsOf(it),
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            aggregatedUsers = it.attachments?.users?.mapValues {
                                // Keys of the attachment user map are kept as they are. If
                                // attachments or users is missing, aggregatedUsers is null rather
                                // than an empty map.
                                EvneBexMember(
                                    userId = it.value.userId,
                                    name = it.value.name,
                                    username = it.value.username,
                                    photoUrl = it.value.photoUrl,
                                    score = it.value.score,
                                    displayName = it.value.displayName,
                                    isFollowing = it.value.isFollowing,
                                    isFollower = it.value.isFollower,
                                    isOnline = it.value.isOnline ?: false,
                                    bio = it.value.bio,
                                    action = EvneBexUserAction.NONE
                                )
                            }
                        )
                    }
                    EvneBexMessageType.PROFILE_NEW_MEMBER_QUESTION_EVENT -> {
                        // The title is passed through formatQuestionTitle only when present. A
                        // missing question leaves both the title and answerText null.
                        val questionTitle = it.attachments?.telleTo?.questionTitle?.let { title ->
                            ClubDismissEvent.formatQuestionTitle(title)
                        }
                        val answerText = it.attachments?.telleTo?.answer
                        EvneBexHouseQuestionAnswer(
                            answerText = answerText,
                            reactions = ClubDismissEvent.reactionsOf(it),
                            metadata = EvneBexChatMessageMetadata(
                                messageId = it.messageId,
                                timeCreated = it.timeCreated,
                                null
                            ),
                            threadSummary = ClubDismissEvent.threadSummaryOf(it),
                            sender = user,
                            chatImages = ClubDismissEvent.chatImagesOf(it),
                            // an empty question title falls back to the message text
                            messageText = if (questionTitle != null && questionTitle.isNotEmpty()) {
                                questionTitle
                            } else {
                                it.text ?: ""
                            }
                        )
                    }
                    EvneBexMessageType.UNKNOWN -> UnknownEvneBexChatMessage(
                        metadata = EvneBexChatMessageMetadata(
                            messageId = it.messageId,
                            timeCreated = it.timeCreated,
                            null
                        ),
                        reactions = ClubDismissEvent.reactionsOf(it),
                        threadSummary = ClubDismissEvent.threadSummaryOf(it),
                        chatImages = ClubDismissEvent.chatImagesOf(it),
                        messageText = it.text ?: "",
                        sender = user
                    )
                }
            },
            paidMembershipInfo = evneBex.paidMembershipResponse?.run {
                // A missing currency or late fee text becomes an empty string, and missing amounts
                // become 0.0. If there is no paidMembershipResponse at all, the result is null.
                PaidMembershipInfo(
                    currency = currency ?: "",
                    membershipCost = membershipCost ?: 0.0,
                    initialPayment = initialPayment ?: 0.0,
                    monthlyPayment = monthlyPayment ?: 0.0,
                    lateFeeText = lateFeeText ?: "",
                    refundAmount = refundAmount ?: 0.0
                )
            },
            tokenGatedInfo = evneBex.tokenGatedInfo.let {
                // A token-gated club without a required NFT name keeps the info with an empty
                // name. An absent tokenGatedInfo stays null.
                if (it == null) {
                    null
                } else {
                    TokenGatedInfo(
                        requiredNftName = it.requiredNftName ?: ""
                    )
                }
            },
            activeProposals = evneBex.activeProposals.map { proposal ->
                SimpleProposal(
                    proposalId = proposal.proposalId,
                    title = proposal.title ?: "",
                    description = proposal.description ?: "",
                    proposalAuthor = proposal.proposalAuthor,
                    target = proposal.proposalTarget?.run { user },
                    detail = proposal.proposalDetail?.run {
                        when (this.type) {
                            "payment" -> PaymentProposalDetail(
                                amount = amount ?: 0.0,
                                endTime = endDate ?: OffsetDateTime.now()
                            )
                            else -> UnknownProposalDetail
                        }
                    } ?: UnknownProposalDetail,
                    viewerCanVote = unboxBoolean(proposal.viewerCanVote)
                )
            },
            isPublicChannelsEnabled = unboxBoolean(evneBex.isPublicChannelsEnabled),
        )

        // without a source, keep the unread state of an already cached club
        if (source == null) {
            // Only runs when a cached entry already exists for this club. The cast throws if that
            // entry is not a FullEvneBex. Only the three unread fields are carried over; every
            // other field comes from the fresh response.
            evneDorCache.fullEvneBexFlows[clubId]?.value?.let { cachedValue ->
                val cachedClub = cachedValue as FullEvneBex
                evneBexWithRoomState = evneBexWithRoomState.copy(
                    lastReadTimestamp = cachedClub.lastReadTimestamp,
                    numberOfUnreadMessages = cachedClub.numberOfUnreadMessages,
                    unreadMessagesPrompt = cachedClub.unreadMessagesPrompt
                )
            }
        }

        // The channel feed is trimmed before the club is published below. Any feed entry whose
        // channelId matches a channel in the detail response is dropped. For example, a feed of {a
        // → channel 1, b → channel 2} with detail channels [2] becomes {a → channel 1}. An empty
        // detail list leaves the feed unchanged.
        evneDorCache.getChannelFeedFlow(clubId).apply {
            // channels that are already part of the detail response are dropped from the feed
            value.toMutableMap().filterNot { entry ->
                // check each item in the feed list to see if it is in the detail response
                evneBexWithRoomState.channels.any { feedItems ->
                    feedItems.channelId == entry.value.channelId
                }
            }.let {
                // keep the entries who have no matching remote channels
                value = it
            }
        }
        // The club flow is written after the feed. This means the club value and the trimmed feed
        // are both in place by the time this function returns.
        evneDorCache.getFullEvneBexFlow(clubId).apply {
            value = evneBexWithRoomState
        }
        // The returned value is the same instance just stored in the cache, including any
        // carried-over unread state.
        return evneBexWithRoomState
    }
}
