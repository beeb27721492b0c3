package com.lanvitia.dralerex.ui

import android.content.Context
import android.net.Uri
import com.lanvitia.android.channels.repos.LiveSpeakerStateDataSource
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.channel.ChannelInFeed
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.android.data.models.local.social_club.EvneBex
import com.lanvitia.android.data.models.local.social_club.message.EvneBexMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.response.BannerItem
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.app.R
import com.lanvitia.pubsub.dralerex.client.EvneBexUser
import com.lanvitia.dralerex.util.recurrenceTypeLabel
import lounge.LoungeCardItem.LoungeUserItem
import lounge.LoungeCardItem
import lounge.LoungeViewState
import numberformat.CountFormatter
import presence.PresenceDefaults
import sorting.UserInFeedComparator
import l4.SpeakerState
import com.airbnb.mvrx.MavericksState

/**
 * State for the Social Club Wall
 */
data class EvneBexWallViewState(
    val applicationContext: Context,
    val evneBexId: Long = 0,
    val initialEvneBex: EvneBex? = null,
    val fullEvneBex: FullEvneBex? = null,
    val selfUser: UserSelf? = null,
    val sendLoading: Boolean = false,
    val composerImagePreviewUri: Uri? = null,
    val composerHasSelectedImage: Boolean = false,
    val loadingRoomCreation: Boolean = false,
    val loadingLoungeRoom: Boolean = false,
    val loungeRoomUsers: SpeakerState? = null,
    val loungeRoomSpeakerDataSource: LiveSpeakerStateDataSource? = null,
    val loungeRoomSelfIsMuted: Boolean? = null,
    val joinedLoungeRoomChannel: LocalWithAccessChannel? = null, // set if self just joined
    val showFullScreenLoading: Boolean = false,
    val startOnComposer: Boolean = false,
    val messages: List<EvneBexMessage> = emptyList(),
    val activeChannel: Channel? = null,
    val messageToHighlight: Long? = null,
    val messageThreadId: Long? = null,
    val handledStartFromDeeplink: Boolean = false,
    val action: EvneBexAction? = null,
    val hasScrolledToHighlightedMessage: Boolean = false,
    val lastReportedVisibleMessageId: Long? = null,
    val sourceLocation: SourceLocation,
    val resumedTimeStamp: Long? = null,
    val localPhotoUri: String? = null,
    val areNotificationsMuted: Boolean = false,
    val evneBexFetchHandled: Boolean = false,
    val isStartRecurringRoomsButtonEnabled: Boolean = false,
    val hasDismissedRecurringRoomsUpsell: Boolean = false,
    val showScrollUnreadMessagesButton: Boolean = false,
    val isRetrievingUnreadMessages: Boolean = false,
    val readyToScrollUnread: Boolean = false,
    val hasScrolledUnreadMessages: Boolean = false,
    val unreadDividerVisible: Boolean? = null,
    val showUnreadInfo: Boolean = false,
    val unreadIsFromCached: Boolean = true,
    val lastReadTimestamp: String? = null,
    val numberOfUnreadMessages: Int? = null,
    val unreadMessagesPrompt: String? = null,
    val overMaxUnreadMessages: Boolean = false,
    val inviteBadge: InviteBadge = InviteBadge.UNKNOWN,
    val isEvneBexImagesEnabled: Boolean = false,
    val lastShownBanner: BannerItem? = null,
    val hasGuideLogged: Boolean = false,
    val nonMemberDescriptionIsExpanded: Boolean = false,
    val nonMemberDescriptionIsEllipsized: Boolean? = null,
    val debugSettingEnabled: Boolean = false,
    val isNewMemberOnboardingFlowEnabled: Boolean = false,
    val hasAtLeastStartedNewMemberOnboarding: Boolean = false,
    val proposalsEnabled: Boolean = false,
    val evneBexName: String? = null,
    val isRefreshing: Boolean = false,
    val isLoaded: Boolean = false,
    val firstUnreadPosition: Int? = null,
) : MavericksState {
    // The action becomes null when args.action matches no EvneBexAction actionName.
    constructor(context: Context, args: EvneBexWallFragmentArgs): this(
        applicationContext = context.applicationContext,
        evneBexId = args.evneBexId,
        initialEvneBex = args.evneBex,
        startOnComposer = args.startOnComposer ,
        messageToHighlight = args.messageIdToHighlight,
        messageThreadId = args.messageThreadId,
        action = EvneBexAction.values().find { it.value == args.action },
        sourceLocation = args.sourceLocation
    )

    // most up-to-date social club object we have.
    val activeEvneBex = fullEvneBex?.evneBex ?: initialEvneBex

    val evneBexTitle = localPhotoUri ?: activeEvneBex?.slug

    // list of visible channels
    val visibleChannels: List<ChannelInFeed> = (fullEvneBex?.channels ?: emptyList()) // waits for ChannelInFeed.isHidden: .filter {
    //     it.isHidden != true
    // }

    // This is false when there is no active channel, because of the == true comparison on the null
    // result.
    val isActiveClubRoom = activeChannel?.let {
        // must be recording to be an active club room
        it.recordingEnabled == true &&
            // and must be in the same club as current club we're viewing
            it.evneBex?.evneBexId == evneBexId
    } == true

    // True when self is in some channel that is not this club's recording room.
    val hasOtherActiveChannel = activeChannel != null && !isActiveClubRoom

    val speakerIds: Set<Int> = (activeEvneBex?.members ?: emptyList()).filter {
        // Members with a null lastActiveMinutes are excluded. Example: with onlineTimeoutMinutes
        // 10, a member at 10 is kept and a member at 12 is dropped. Without a full club,
        // PresenceDefaults.onlineThreshold is used.
        it.lastActiveMinutes != null &&
            checkNotNull(it.lastActiveMinutes).toInt() <=
            (fullEvneBex?.onlineTimeoutMinutes ?: PresenceDefaults.onlineThreshold)
    }.mapNotNull { it.id }.toSet()

    // A member is kept only if recently active and a cofollower.
    val activeSpeakers: List<EvneBexUser> = (activeEvneBex?.members ?: emptyList()).filter {
            speakerIds.contains(it.id) && it.isCofollower

    }

    // check if self is a member of this club
    val isSelfMember = fullEvneBex?.isClubMember == true

    // true if requesting a specific thread, upon loading
    val isReplyThread = messageThreadId != null && !handledStartFromDeeplink && evneBexFetchHandled

    val isClubPrivate = fullEvneBex?.isClubAdmin == true

    val isRecurringRoomsUpsellShown = isSelfMember && fullEvneBex?.isLoungeAvailable == true

    // The when order matters. The active room takes precedence over the just-joined channel, which
    // takes precedence over the cached lounge info.
    val loungeChannel = when {
        // for non-members and unsupported viewings, this should always be null
        !isRecurringRoomsUpsellShown -> null
        // if currently active in lounge
        isActiveClubRoom -> activeChannel
        // return freshly cached lounge if self just joined
        else -> joinedLoungeRoomChannel ?: fullEvneBex?.loungeRoomInfo?.channel
    }

    // Property initializers run top to bottom, so this must stay below isRecurringRoomsUpsellShown
    // and loungeChannel. Moved above them, the builder would read false and null and always return
    // null.
    val loungeCardState = buildLoungeCardState()

    // if Social Club is Open to members
    val isClubOpen: Boolean = fullEvneBex?.evneBex?.evneBex?.waitlistEnabled == false

    val allowsPhotos: Boolean = fullEvneBex?.canRejoinEvneBex == true

    val hasPinnedOpenSetting: Boolean = fullEvneBex?.canJoinWaitlist == true && isClubOpen

    // if Social Club is Open and has custom join rule
    val hasCustomJoinRule: Boolean = false // waits for DefaultEvneBex.hasCustomJoinRule: fullEvneBex?.evneBex?.defaultEvneBex?.hasCustomJoinRule == true && isClubOpen

    val isNotRecurringUpsell = !isRecurringRoomsUpsellShown

    val showsNewMemberInvite = isNotRecurringUpsell && isSelfMember

    // Shown only when the badge state has been resolved, that is, when it is not UNKNOWN.
    val showsNewMemberInviteBadge = showsNewMemberInvite && inviteBadge != InviteBadge.UNKNOWN

    val showsInviteSection = !isNotRecurringUpsell && isSelfMember

    val showsInviteSectionBadge = showsInviteSection && inviteBadge != InviteBadge.UNKNOWN

    // Any badge other than RED_DOT, including UNKNOWN, maps to the star icon. The badge flags hide
    // UNKNOWN.
    val inviteBadgeIconRes = if (inviteBadge == InviteBadge.RED_DOT) R.drawable.ic_red_dot else R.drawable.ic_small_star

    val showsRoomInviteNotice = isSelfMember && areNotificationsMuted

    val hasLiveRoom = isSelfMember && fullEvneBex?.recurringRoomInfo != null

    val showsRecurringRoomInfo = !hasLiveRoom &&
        fullEvneBex?.canEditRecurringRooms == true && !hasDismissedRecurringRoomsUpsell

    // This reads loungeCardState, so it must stay below the line that builds it.
    val isEmptyState = visibleChannels.isEmpty() &&
        !isStartRecurringRoomsButtonEnabled &&
        loungeCardState == null

    // A null unreadDividerVisible keeps the badge hidden, because only an explicit false passes.
    val isUnreadBadgeVisible = showUnreadInfo && hasScrolledUnreadMessages == false &&
        unreadDividerVisible == false

    // if the club is token gated
    val hasTokenGate = fullEvneBex?.tokenGatedInfo != null

    // token gated text, empty if there is none
    val tokenGateText = fullEvneBex?.tokenGatedInfo?.nftName ?: ""

    // This stays false until the full club has loaded, even if the initial club is present.
    val isTokenGatedForNonMember = fullEvneBex != null && !isSelfMember && hasTokenGate

    val hasInviteAccess = fullEvneBex?.paidMembershipInfo != null

    // if user in this club is NOT a member and the club has paid membership info
    val isInviteAccessDenied = !isSelfMember && hasInviteAccess

    // True only for non-members of a club with paid membership info and a viewable waitlist.
    val hasPendingTokenGate = hasInviteAccess && fullEvneBex?.canViewWaitlist == true && !isSelfMember

    // if user in this club is not a member
    val isNonMemberClub = fullEvneBex != null && !isSelfMember

    val isLoungeLoaded = (isNonMemberClub && !allowsPhotos && !isTokenGatedForNonMember)

    // What the wall screen reads, from the fields above.
    val avatarResource: String? = localPhotoUri ?: activeEvneBex?.photoUrl

    val isLoading = fullEvneBex == null

    val hasPresence = activeSpeakers.isNotEmpty()

    val hasLounge = loungeCardState != null

    val isWaitlisted = isNonMemberClub && fullEvneBex?.evneBex?.evneBex?.viewerIsWaitlisted == true

    val isJoiningWaitlist = isNonMemberClub && fullEvneBex?.canJoinWaitlist == true && !isWaitlisted

    val isRejoining = isNonMemberClub && allowsPhotos

    val hasTokenGatedError = isTokenGatedForNonMember

    val hasPaidMembership = fullEvneBex?.evneBex?.isMembershipPendingPayment == true

    val showMemberCount = fullEvneBex != null

    val memberIds: List<Int> = activeEvneBex?.members.orEmpty().mapNotNull { it.id }

    val pinnedMessage = fullEvneBex?.pinnedChats?.firstOrNull()

    // The message whose thread the wall was opened on, once it has loaded, until its thread has opened.
    val pendingThreadMessage = messages.filterIsInstance<EvneBexChatMessage>()
        .firstOrNull { it.metadata.messageId == messageThreadId }?.takeUnless { handledStartFromDeeplink }

    val pendingThreadHighlightId: Long = messageToHighlight ?: 0

    val autoJoinLounge = false

    private fun buildLoungeCardState(): LoungeViewState? {
        // Non-members and clubs without an available lounge get no lounge card at all.
        if (!isRecurringRoomsUpsellShown) return null
        val context = applicationContext
        // With no self user, selfId is 0. Self filtering then only drops users whose id is 0.
        val selfId = selfUser?.id ?: 0
        val recurrenceType = fullEvneBex?.recurringRoomInfo?.recurrenceType ?: RecurrenceType.UNKNOWN
        // Show loading card while loading
        return if (loadingLoungeRoom) {
            LoungeViewState.Loading
        } else when (val channel = loungeChannel) {
            is LocalWithAccessChannel -> {
                // If the SpeakerState and users or not yet loaded, show the loading ui
                val users = loungeRoomUsers ?: return LoungeViewState.Loading
                val dataSource = loungeRoomSpeakerDataSource ?: return LoungeViewState.Loading
                val channelTitle = channel.topic

                val speakers = users.speakers.map {
                    LoungeUserItem.Speaker(
                        user = it,
                        isMuted = dataSource.isUserMuted(it.id),
                        isSpeaking = users.activeSpeakers.contains(it.id)
                    )
                }

                // Users in both lists are removed from listeners so each shows once, as a speaker.
                // This relies on the list elements comparing equal.
                val listeners = (users.listeners - users.speakers.toSet()).map {
                    // Self is sometimes listed as a listener while unmuted. In that case self is
                    // shown as a speaker with live mute and speaking flags.
                    if (it.id == selfId && !dataSource.isUserMuted(selfId)) {
                        LoungeUserItem.Speaker(
                            user = it,
                            isMuted = dataSource.isUserMuted(it.id),
                            isSpeaking = users.activeSpeakers.contains(it.id)
                        )
                    } else {
                        LoungeUserItem.Listener(user = it)
                    }
                }

                // Example: speakers [self, A] and listeners [B] give allOtherUsers [A, B], which
                // picks the "multiple other users" subtitle with a count of 2.
                val allOtherUsers = (speakers + listeners).filterNot { it.user.id == selfId }

                val title = if (isStartRecurringRoomsButtonEnabled) {
                    context.getString(R.string.lounge_card_recurring_title, recurrenceType.recurrenceTypeLabel(context))
                } else if (speakers.map { it.user.id }.contains(selfId) || !dataSource.isUserMuted(selfId)) {
                    context.getString(R.string.dralerex_lounge_card_title_speaker)
                } else if (allOtherUsers.isNotEmpty() && speakers.isNotEmpty()) {
                    context.getString(R.string.dralerex_lounge_card_title_with_others)
                } else {
                    context.getString(R.string.dralerex_lounge_card_title_no_other_users)
                }

                val subtitle = when {
                    // Branch order matters. An empty stage with the recurring button enabled asks
                    // to unmute before the user count is checked.
                    speakers.isEmpty() && isStartRecurringRoomsButtonEnabled ->
                        context.getString(R.string.dralerex_lounge_card_subtitle_unmute_start_party)
                    allOtherUsers.isEmpty() ->
                        context.getString(R.string.dralerex_lounge_card_subtitle_no_other_users)
                    allOtherUsers.size == 1 ->
                        context.getString(
                            R.string.dralerex_lounge_card_subtitle_1_other_user,
                            allOtherUsers.first().user.firstName
                        )
                    else -> context.resources.getString(
                        R.string.dralerex_lounge_card_subtitle_multiple_other_users,
                        CountFormatter.formatCount(allOtherUsers.size)
                    )
                }

                LoungeViewState.Active(
                    channelTitle = channelTitle,
                    title = title,
                    subtitle = subtitle,
                    users = speakers + listeners,
                    nobodyIsSpeaking = speakers.isEmpty(),
                    selfIsMuted = dataSource.isUserMuted(selfId)
                )
            }
            else -> {
                // This branch handles a null channel and any channel that is neither
                // LocalWithAccessChannel nor ChannelInFeed. Only a ChannelInFeed with at least one
                // user other than self gets a user preview.
                if (channel is ChannelInFeed) {
                    // other users, sorted
                    val users = channel.users.filter { it.id != selfId }

                    if (users.isNotEmpty()) {
                        val items = users.sortedWith(UserInFeedComparator()).map {
                            LoungeUserItem.Feed(it)
                        }

                        val title = if (isStartRecurringRoomsButtonEnabled) {
                            context.getString(R.string.lounge_card_join_recurring_title, recurrenceType.recurrenceTypeLabel(context))
                        } else {
                            context.getString(R.string.dralerex_lounge_card_title_not_joined)
                        }

                        val subtitle = when {
                            items.isEmpty() ->
                                context.getString(R.string.dralerex_lounge_card_subtitle_no_other_users)
                            items.size == 1 ->
                                context.getString(
                                    R.string.dralerex_lounge_card_subtitle_1_other_user,
                                    items.first().user.firstName
                                )
                            else -> context.resources.getString(
                                R.string.dralerex_lounge_card_subtitle_multiple_other_users,
                                CountFormatter.formatCount(items.size)
                            )
                        }

                        return LoungeViewState.Preview(
                            title = title,
                            subtitle = subtitle,
                            items = items
                        )
                    }
                }

                // This is the fallback for no channel, a non-feed channel, or a feed channel whose
                // only user is self.
                LoungeViewState.Preview(
                    title = context.getString(R.string.dralerex_lounge_card_title_not_joined),
                    subtitle = context.getString(R.string.dralerex_lounge_card_subtitle_not_joined),
                    items = emptyList()
                )
            }
        }
    }

}
