package mappers

import com.lanvitia.android.data.models.local.channel.LocalUserCapabilities
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom

/**
 * A replay's source room (ReplaySummary.channel) in the form the room screen keeps. A replay has no
 * live connection, so liveChannelData is null; the user's capabilities come from the room's.
 */
fun RemoteChannelInRoom.toChannel(): LocalWithAccessChannel = LocalWithAccessChannel(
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
    uniqueListensCount = 0, game = game, image = null, liveChannelData = null,
    localUserCapabilities = userChannelCapabilities.let {
        LocalUserCapabilities(it?.canEndRoom == true, it?.canSave == true, it?.canShare == true)
    },
    isOverflowMenuAvailable = isOverflowMenuAvailable, showLastSpeakerWarning = showLastSpeakerWarning,
    shouldPromptViewerToJoinWaitlist = shouldPromptViewerToJoinWaitlist,
    shareMenuOptions = shareMenuOptions.orEmpty(), loggingContext = null, pingBar = pingBar
)
