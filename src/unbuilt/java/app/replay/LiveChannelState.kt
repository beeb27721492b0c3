/*
 * Holds an immutable snapshot of a live channel's state and derives view-facing values from its
 * channel record and user roster. Most fields are constructor parameters, several defaulted from
 * the channel, while properties such as participants, creator and the role checks are computed
 * once at construction. A data class copy runs the constructor again, so copying with a new users
 * or channel value rebuilds those derived values. pollIntervalMillis is instead recomputed on
 * every read. Handraise eligibility combines availability, enablement and a permission level
 * checked against the channel and the current user.
 */
package app.replay

import app.replay.ChannelControlState as ChannelState
import channelusers.ChannelUsers
import channelusers.EmojiReaction
import channelusers.GifReaction
import channelusers.RaisedHands
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.channel.RtcType
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import com.lanvitia.navigation.ui.ChannelDisplayState
import java.util.concurrent.TimeUnit

/**
 * State of a live channel.
 *
 * [ChannelMetadata] and [ChannelClipsState] hold the metadata and clips substates.
 */
internal data class LiveChannelState(
    override val metadata: ChannelMetadata,
    override val channel: LocalWithAccessChannel,

    override val shareCount: Int = channel.numShares,
    override val clipCount: Int = channel.numClips,
    override val club: Club? = null,
    val joined: Boolean = false,
    val loading: Boolean = false,
    val receivedLeaveSignal: Boolean = false,
    override val channelClipsState: ChannelClipsState,
    val users: ChannelUsers = ChannelUsers(),
    val newlyCreated: Boolean = false,
    val dalbeTo: RaisedHands = RaisedHands(),
    val networkQualityGood: Boolean = true,
    val isHandraiseEnabled: Boolean = true,
    val isHandraiseAvailable: Boolean = true,
    val handraisePermission: HandraisePermission = HandraisePermission.ALL,
    val isTopicsAvailable: Boolean = false,
    val isPinnedLinksAvailable: Boolean = false,
    val seenListenerIds: List<Int> = emptyList(),
    val debugLogging: Boolean = false,
    val isFirstTimeInAudienceWithHandraise: Boolean = false,
    val cumulativeLiveParticipants: Int? = null,
    val topics: List<SimpleTopic> = channel.topics,
    val isJustListeningAudienceEnabled: Boolean = false,
    val shouldAddPingUser: Boolean = false,
    val channelGifReactions: Map<Int, GifReaction> = emptyMap(),
    val channelEmojiReactions: Map<Int, EmojiReaction> = emptyMap(),
    val hasFullChannelViewEverBeenShown: Boolean = false,
    val channelDisplayState: ChannelDisplayState? = null
) : ChannelState() {

    override fun getIsJoined() = joined
    override fun isLoading() = loading
    /**
     * Evaluated on each access from the current roster size: 51 users give 4000 ms, and 50 or
     * fewer give 1000 ms.
     */
    override val pollIntervalMillis: Long
        get() = if (users.userCount() > 50) {
            TimeUnit.SECONDS.toMillis(4)
        } else {
            TimeUnit.SECONDS.toMillis(1)
        }
    override fun isReceivedLeaveSignal() = receivedLeaveSignal

    /**
     * Stored at construction from users, so a copy with a different users value picks up that
     * roster's current user.
     */
    override val currentUser: UserInChannel? = users.currentUser

    override val participants = ChannelParticipants(
        joined = users.pendingUsers,
        speakers = users.speakers,
        pendingSpeakers = users.pendingSpeakers,
        users = users.speakersInStage,
        pendingSpeakersSpeakers = users.pendingSpeakersSpeakers
    )

    override val isChannelOpen = channel.chatEnabled

    override val isChannelRecorded = channel.chatAvailable

    val isChannelMuted = channel.gifReactionsEnabled

    /**
     * Returns false when the channel has no wave id or when the current user is the wave
     * originator. Otherwise it returns true when the roster counts at most one user. For example,
     * a wave channel with one user, who is not the originator, gives true.
     */
    fun isCurrentUserAlone(): Boolean {
        val hasWave = channel.waveId != null
        if (!hasWave) return false

        return if (channel.waveOriginatorId == currentUser?.id) {
            false
        } else {
            users.userCount() <= 1
        }
    }

    /**
     * Both the availability and enabled flags must be true. Then ALL always passes, CLUB_MEMBERS
     * needs channel.clubMember, and FOLLOWED_BY_SPEAKERS needs the current user flagged as
     * followed by a speaker, so a null current user fails. Any other permission value returns
     * false.
     */
    fun canCurrentUserHandraise(): Boolean {
        if (!isHandraiseAvailable) return false
        if (!isHandraiseEnabled) return false
        return handraisePermission == HandraisePermission.ALL ||
            (handraisePermission == HandraisePermission.CLUB_MEMBERS && channel.clubMember) ||
            (handraisePermission == HandraisePermission.FOLLOWED_BY_SPEAKERS && currentUser?.isFollowedBySpeaker == true)
    }

    /**
     * Subtracts one from the full roster count.
     */
    fun getOthersCount(): Int = users.userCount() - 1
    fun isUserSpeaking(userId: Int) = users.isSpeaking(userId)

    /**
     * A null current user makes the let yield null, and null == true is false.
     */
    fun isCurrentUserModerator() = users.currentUser?.let { it.id == users.moderatorId } == true

    fun hasSpeakersInStage(): Boolean = users.hasSpeakersInStage()

    /**
     * True only when the stage holds exactly one speaker.
     */
    fun hasOneSpeaker() = users.hasSpeakersInStage() && users.speakersInStage.size == 1

    /**
     * Checks for pending speakers but counts pendingUsers, which comes from a separate roster
     * list, and requires exactly one entry there.
     */
    fun hasOnePendingItem() = users.hasPendingSpeakers() && users.pendingUsers.size == 1

    fun hasPendingSpeakers(): Boolean = users.hasPendingSpeakers()

    fun isUserRaisedHand(userId: Int) = users.hasRaisedHand(userId)

    val isCoHostAllowed = isCoHostEligible() && hasSpeakersInStage() && channel.privateChannel

    val creator = channel.welcomeUser

    val pinnedLinks = channel.pinnedLinks

    /**
     * Compares by id, so the result is false when either the current user or the channel's welcome
     * user is null.
     */
    val isCreator: Boolean = currentUser != null && creator != null && currentUser.id == creator.id

    /**
     * This value and the next two are all false unless shouldAddPingUser is set. When it is set,
     * exactly one of them holds: no speakers and no pending speakers, only pending speakers, or at
     * least one speaker.
     */
    val isEmptyAudience = shouldAddPingUser && users.speakers.isEmpty() && users.pendingSpeakers.isEmpty()

    val hasPendingSpeakersOnly = shouldAddPingUser && users.speakers.isEmpty() && users.pendingSpeakers.isNotEmpty()

    val hasSpeakers = shouldAddPingUser && users.speakers.isNotEmpty()

    /**
     * Falls back to Agora when the channel has no live data or that data carries no rtcType.
     */
    val rtcType: RtcType = channel.liveChannelData?.rtcType ?: RtcType.Agora
}
