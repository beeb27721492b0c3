package app.replay

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.channels.model.ChannelArgs
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import com.lanvitia.android.data.models.local.channel.PingBarMode
import com.lanvitia.android.data.models.local.channel.PromptField
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.data.models.remote.response.GetHandraiseQueueResponse
import com.lanvitia.android.user.model.User
import following.FollowingStatus
import channelstate.LoadingChannelState
import l4.LiveChannelState
import app.format.DalbeToState

/**
 * The room screen's state (ChannelViewModel, ChannelFragment and their reducers): the arguments the
 * room was opened with, the channel, the live or replay control state (set by ControlStateUpdate once
 * the control model is bound), and the screen's own flags.
 */
data class ChannelState(
    val args: ChannelArgs,
    val channel: Channel? = null,
    val controlState: ChannelControlState? = null,
    val isJoined: Boolean = false,
    val isLoading: Boolean = false,
    val isMuted: Boolean = false,
    val isMicOn: Boolean = false,
    val isMutedBySpeaker: Boolean? = null,
    val canRaiseHand: Boolean = false,
    val canHandraise: Boolean = false,
    val isHandRaised: Boolean = false,
    val handraiseQueueRequest: Async<GetHandraiseQueueResponse> = Uninitialized,
    val audienceRepliesList: List<PromptField> = emptyList(),
    val isAskedToSpeakListAlreadyCached: Boolean = false,
    val speedLabel: String? = null,
    val isClipsEnabled: Boolean = false,
    val isClipsReady: Boolean = false,
    val usersById: Map<Int, User> = emptyMap(),
    val participants: Map<Int, FollowingStatus> = emptyMap(),
    val followersCount: Int? = null,
    val followPromptAt: Long = 0L,
    val showFollowPrompt: Boolean = false,
    val socialRoomTooltipCount: Int = 0,
    val muteTooltipCount: Int = 0,
    val replayTimedOut: Boolean = false,
    val isReplaySaved: Boolean = false,
    val isSaved: Boolean = false,
    val showJoinClubWaitlist: Boolean = false,
    val showShareClubCta: Boolean = false,
    val currentShareLinkTimeStamp: Long = 0L,
    val showInviteBar: Boolean = false,
    val showModeratorSheet: Boolean = false,
    val showModeratorPrompt: Boolean = false,
    val ctaPromptShown: Boolean = false,
    val ctaPromptDismissed: Boolean = false,
    val hasPresentedWaveUpsell: Boolean = false,
    val isAdvancingGame: Boolean = false,
    val roomChatEnabled: Boolean = false,
    val roomChatMessageCount: Int = 0,
    val roomChatUpdatesState: Boolean = false,
    val enableRoomChatUpdatesDisclosure: Boolean = false,
    val disableReportRecentSpeakers: Boolean = false,
    val enableBackendDrivenRoomSharePermissions: Boolean = false,
    val enableGameSettings: Boolean = false,
    val enableSoundReactions: Boolean = false,
    val enableBackgroundMusic: Boolean = false,
    val enableAllowPublicHouseRooms: Boolean = false,
    val boundToControlModel: Boolean = false,
    val pingBarMode: PingBarMode? = null,
    val emptyStateTitle: String? = null,
    val emptyStateBody: String? = null,
    val emptyStateButtonText: String? = null,
) : MavericksState {
    constructor(args: ChannelArgs) : this(args, null)

    val channelId: String get() = args.channel
    val sourceLocation: SourceLocation get() = args.sourceLocation
    val isReplay: Boolean get() = args.isReplay
    val isLive: Boolean get() = !args.isReplay
    val shareType: String get() = if (isReplay) "Share-Type-Replay" else "Share-Type-Channel"

    /** The control state under the names its readers give it. */
    val sourceState: ChannelControlState? get() = controlState
    val channelControlState: ChannelControlState? get() = controlState

    // ---- what the room screen (ChannelFragment) and its mini player (ChannelContainerFragment)
    // read, derived from the control state the live or replay control model holds ----

    /** The room's control state, or LoadingChannelState until its control model has one. */
    val channelMode: ChannelControlState get() = controlState ?: LoadingChannelState
    val session: ChannelControlState get() = channelMode
    private val live: LiveChannelState? get() = controlState as? LiveChannelState
    private val replay: ReplayChannelState? get() = controlState as? ReplayChannelState

    /** The signed-in user speaks in this live room. */
    val isSpeaker: Boolean get() = live?.currentUser?.isSpeaker == true
    val iSpeakInChannel: Boolean get() = isSpeaker
    val showMuteButton: Boolean get() = isSpeaker
    val muteState: Boolean get() = isMuted
    val amMuted: Boolean get() = isMuted
    val canLeave: Boolean get() = isJoined
    val isRefreshEnabled: Boolean get() = isLive && isJoined
    val playbackSpeed: String? get() = replay?.speedLabel
    val chatEnabled: Boolean get() = roomChatEnabled
    val isChatAvailable: Boolean get() = isLive && channel != null

    /** The live room's speakers who have left it (RecentlyDepartedSpeakersReport reports them). */
    val recentSpeakers: List<com.lanvitia.android.data.models.local.channel.UserInChannel> get() = live?.recentSpeakers.orEmpty()

    /** The speakers the mini player's face pile shows, and how many are in the room. */
    val previewUsers: List<User> get() = live?.users?.speakers ?: replay?.replaySnapshot?.speakers.orEmpty()
    val userCount: Int get() = live?.users?.count() ?: previewUsers.size

    /** A moderator who is the live room's only speaker, leaving listeners behind (asked first, OnlySpeakerLeavingDialog). */
    val isModeratorLeaving: Boolean
        get() = live?.let { it.users.isSelfModerator() && isSpeaker && it.users.speakers.size == 1 && it.users.count() > 1 } == true

    /** The live room's moderators see who shared it: the header's insights (HeaderViewState.isInsightsAvailable) open ChannelInsightsFragment. */
    val isInsightsAvailable: Boolean get() = live?.users?.isSelfModerator() == true

    /** The room's moderator may set its topics: a tap on a topic opens the topics composer instead of the topic's page. */
    val topicsEnabled: Boolean get() = live?.let { it.isTopicsAvailable && it.users.isSelfModerator() } == true

    /** The room's image (its game's card), with the advance button for its moderators while the game offers one. */
    val channelImage: ChannelImageViewState?
        get() = live?.let { room ->
            room.channel.image?.let {
                ChannelImageViewState(it.url, it.alternateText, room.channel.game?.displayChannelAdvance == true && room.users.isSelfModerator(), isAdvancingGame)
            }
        }

    /** The live room's last moderator leaving others in it (the room ends with its last moderator): asked first (OnlyModeratorLeavingConfirmation). */
    val isAudienceLeaving: Boolean
        get() = live?.let { it.users.isSelfModerator() && it.users.users.count { user -> user.isModerator } == 1 && it.users.count() > 1 } == true

    /** What the room grid (ChannelFragmentBuildModels) reads: reactions the room allows, the audience-only mode, raised hands. */
    val gifsEnabled: Boolean get() = live?.channel?.gifReactionsEnabled == true
    val emojis: List<String> get() = live?.channel?.emojiReactions.orEmpty()
    val isJustListening: Boolean get() = live?.isJustListeningAudienceEnabled == true
    val dalbeToState: DalbeToState? get() = live?.dalbeTo
    val isHandraiseEnabled: Boolean? get() = live?.isHandraiseEnabled
    /** The settings sheet's hand-raising row (RoomSettingsFragment) shows while the live room offers it, with its permission. */
    val isHandraiseAvailable: Boolean get() = live?.isHandraiseAvailable == true
    val handraisePermission: HandraisePermission get() = live?.handraisePermission ?: HandraisePermission.ALL

    /** Alone in a live room: the screen shows its empty state (with the ping button). */
    val showEmptyState: Boolean get() = live?.isAlone == true
    val showEmptyStateButton: Boolean get() = emptyStateButtonText != null
}
