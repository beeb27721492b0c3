package mappers

import com.lanvitia.android.data.models.local.channel.ChannelImage
import com.lanvitia.android.data.models.local.channel.LiveChannelData
import com.lanvitia.android.data.models.local.channel.LocalUserCapabilities
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoomWithAccess
import mapping.toChannelGameInRoom

/**
 * The room the server hands back on join or create, in the form the app keeps: the game and image
 * responses become their local models, the live connection fields go into liveChannelData, and
 * missing capabilities read as all false.
 */
fun RemoteChannelInRoomWithAccess.asLocalWithAccessChannel(): LocalWithAccessChannel = LocalWithAccessChannel(
    creatorUserId = creatorUserId, channel = channel, topic = topic, isPrivate = isPrivate,
    isSocialMode = isSocialMode, welcomeForUser = welcomeForUser, clubAddedByUserProfile = clubAddedByUserProfile,
    club = club, url = url, id = id, isReplayEnabled = isReplayEnabled, isSaved = isSaved, evneBex = evneBex,
    isEvneBexLounge = isEvneBexLounge, users = users, isClubMember = isClubMember, isClubAdmin = isClubAdmin,
    isClubLeader = isClubLeader, isClubPendingAccept = isClubPendingAccept, isHandraiseEnabled = isHandraiseEnabled,
    isHandraiseAvailable = isHandraiseAvailable, handraisePermission = handraisePermission,
    isTopicsAvailable = isTopicsAvailable, isPinnedLinksAvailable = isPinnedLinksAvailable,
    clipsPermission = clipsPermission, shouldLeave = shouldLeave, isEmpty = isEmpty,
    emptyStateTitle = emptyStateTitle, emptyStateMessage = emptyStateMessage,
    emptyStateCTATitle = emptyStateCTATitle, emptyStateCTATarget = emptyStateCTATarget, pinnedLinks = pinnedLinks,
    canDisableReplay = canDisableReplay, topics = topics, numShares = numShares, numClips = numClips,
    isPendingAcceptClubRules = isPendingAcceptClubRules, waveId = waveId, waveOriginatorId = waveOriginatorId,
    chatEnabled = chatEnabled, isChatAvailable = isRoomChatEnabled, gifReactionsEnabled = gifReactionsEnabled,
    emojiReactions = emojiReactions.orEmpty(), channelMode = channelMode, channelPollIntervalMs = channelPollIntervalMs,
    channelPollJitterMs = channelPollJitterMs, isSpeakerApprovalAutomatic = isSpeakerApprovalAutomatic,
    uniqueListensCount = uniqueListensCount, game = gameResponse?.toChannelGameInRoom(),
    image = imageResponse?.let { ChannelImage(url = it.imageUrl, alternateText = it.altText) },
    liveChannelData = LiveChannelData(
        token = token, pubnubToken = pubnubToken, pubnubOrigin = pubnubOrigin,
        pubnubHeartbeatInterval = pubnubHeartbeatInterval, pubnubHeartbeatValue = pubnubHeartbeatValue,
        pubnubTimeToken = pubnubTimeToken, featureFlags = featureFlags.orEmpty(), pubnubEnable = pubnubEnable,
        agoraNativeMute = agoraNativeMute, blockedUsers = blockedUsers, shouldJoinMuted = shouldJoinMuted
    ),
    localUserCapabilities = userChannelCapabilities.let {
        LocalUserCapabilities(it?.canEndRoom == true, it?.canSave == true, it?.canShare == true)
    },
    isOverflowMenuAvailable = isOverflowMenuAvailable, showLastSpeakerWarning = showLastSpeakerWarning,
    shouldPromptViewerToJoinWaitlist = shouldPromptViewerToJoinWaitlist,
    shareMenuOptions = shareMenuOptions.orEmpty(), loggingContext = loggingContext, pingBar = pingBar
)
