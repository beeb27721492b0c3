/*
 * Holds one immutable snapshot of a live channel, built from the channel record, its user lists
 * and feature flags. Constructor values are fixed when the object is made, and body properties
 * such as the participant summary and open/locked flags are derived from them once at
 * construction. The query methods read that snapshot and never change it, so a new state comes
 * from copying with changed values.
 */
package l4

import app.replay.ChannelControlState as ChannelState
import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicState
import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicType
import com.lanvitia.android.data.models.local.channel.HandraisePermission
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import com.lanvitia.navigation.ui.ChannelDisplayState
import app.format.ChannelUsers
import app.format.EmojiReaction
import app.format.GifReaction
import app.format.DalbeToState
import java.util.concurrent.TimeUnit
import app.replay.ChannelMetadata as ContinuationCallback
import app.replay.ChannelClipsState as ApiResponse

/**
 * Defaults such as shareCount, clipCount and topics are read from channel only at construction, so
 * copy() with a new channel keeps the old values unless they are passed too.
 */
data class LiveChannelState(
    override val metadata: ContinuationCallback,
    override val channel: LocalWithAccessChannel,
    override val shareCount: Int = channel.numShares,
    override val clipCount: Int = channel.numClips,
    override val clubWithRules: Club? = null,
    override val joined: Boolean = false,
    override val loading: Boolean = false,
    override val receivedLeaveSignal: Boolean = false,
    override val channelClipsState: ApiResponse,
    val users: ChannelUsers = ChannelUsers(),
    /** Speakers who have left the room since this user joined it (the settings' "Report a recent speaker"). */
    val recentSpeakers: List<com.lanvitia.android.data.models.local.channel.UserInChannel> = emptyList(),
    val newlyCreated: Boolean = false,
    val dalbeTo: DalbeToState = DalbeToState(),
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
    val channelDisplayState: ChannelDisplayState? = null,
    val canPlayLoungeSound: Boolean = true,
    val backgroundMusicTrack: ChannelBackgroundMusicType? = null,
    val backgroundMusicTrackVolume: Float = 0.3f,
    val backgroundMusicState: ChannelBackgroundMusicState = ChannelBackgroundMusicState.NOT_PLAYING,
) : ChannelState() {
    // These body properties are outside the primary constructor, so the data class's equals,
    // hashCode and copy ignore them and copy() recomputes them.
    override val currentUser = users.currentUser
    override val participantSummary = SpeakerState(
        raisedHandIds = users.raisedHandIds,
        activeSpeakers = users.activeSpeakers,
        listeners = users.listeners,
        speakers = users.speakers,
        audienceIds = users.audienceIds
    )
    // A private channel is therefore both not open and locked, while a social-mode channel is not
    // open but unlocked.
    override val isChannelOpen = !channel.isPrivate && !channel.isSocialMode
    override val isChannelLocked = channel.isPrivate
    // Comparing with true means any value but true, including null, reads as disabled.
    val isRecordingEnabled = channel.isReplayEnabled == true
    val canInviteSpeakers = users.isSelfModerator() && hasHost()
    val pinnedLinks = channel.pinnedLinks

    // A null current user or a null creator gives false.
    val isCurrentUserCreator = currentUser != null && creator?.id == currentUser.id
    // With shouldAddPingUser false, all three flags are false; with it true, exactly one holds: no
    // active speakers and no listeners, no active speakers but some listeners, or some active
    // speakers.
    val isAlone: Boolean = shouldAddPingUser &&
            users.activeSpeakers.isEmpty() && users.listeners.isEmpty()
    val handraiseOnlyAudience: Boolean = shouldAddPingUser &&
            users.activeSpeakers.isEmpty() && users.listeners.isNotEmpty()
    val hasActiveSpeakers: Boolean = shouldAddPingUser &&
            users.activeSpeakers.isNotEmpty()

    // With no current user this returns false instead of comparing against hostId.
    fun isCurrentUserHost() = users.currentUser?.let { currentUser ->
        currentUser.id == users.hostId
    } ?: false

    fun hasHost() = users.hasHost()

    /** Someone is on the room's stage (the wave bar's view model reads it). */
    fun isSpeakerPresent() = users.speakers.isNotEmpty()

    // A lone speaker counts only when a host exists.
    fun hasOnlyOneSpeaker() = users.hasHost() && users.speakers.size == 1

    fun hasOnlyOneRaisedHand() = users.hasRequests() && users.raisedHandIds.size == 1

    fun hasRequests() = users.hasRequests()

    fun hasUserId(id: Int) = users.containsUser(id)

    // Only club channels can show it, never to their creator, and only while at most one user
    // remains.
    fun shouldShowEndChannel(): Boolean = when {
        (channel.club != null) -> when {
            channel.creatorUserId == currentUser?.id -> false
            users.count() > 1 -> false
            else -> true
        }
        else -> false
    }

    // Availability and the enabled switch both gate the permission check; if either is off, the
    // permission is not read.
    fun canRaiseHand(): Boolean {
        if (!isHandraiseAvailable) return false
        if (!isHandraiseEnabled) return false

        return when {
            // Under CLUB_MEMBERS a non-member falls through to the last branch and gets false;
            // under FOLLOWED_BY_SPEAKERS a null current user also gets false.
            handraisePermission == HandraisePermission.ALL ||
                (handraisePermission == HandraisePermission.CLUB_MEMBERS && channel.isClubMember) -> true
            handraisePermission == HandraisePermission.FOLLOWED_BY_SPEAKERS -> currentUser?.isFollowedBySpeaker == true
            else -> false
        }
    }

    // Each role lookup scans the whole user list for a moderator with that id.
    override val roles = app.replay.ChannelRoles { id -> users.users.any { it.id == id && it.isModerator } }

    /** A room opened from a wave, with no one but its creator in it yet. */
    fun isWaitingForWave(): Boolean = isWaveSource && users.count() <= 1

    // Subtracts one from the user count, so a room with 5 users reports 4.
    fun getAudienceSize(): Int = users.count() - 1

    // Answers from the raised-hand ids of users.
    fun isUserInDalbeTo(userId: Int): Boolean {
        return users.containsRaisedHand(userId)
    }

    // Large channels are polled less often.
    override fun getPollIntervalMillis(): Long =
        if (users.count() > 50) TimeUnit.SECONDS.toMillis(4L) else TimeUnit.SECONDS.toMillis(1L)
}
