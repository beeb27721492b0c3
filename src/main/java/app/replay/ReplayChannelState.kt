/*
 * Holds the state of a channel that is being replayed rather than heard live. The constructor
 * carries the replay summary, the playback settings and the speaker queue, and the remaining
 * properties are derived from these values. The channel, club and recording flag come from the
 * summary. The audience lists come from the snapshot. The current and previous speaker depend on
 * how much of the remaining-speakers list has been used up. Because this is a data class, an
 * update is a copy with new constructor values, and the copy computes all derived fields again.
 */
package app.replay

import app.replay.ChannelControlState as ChannelState
import android.content.Context
import android.text.SpannableString
import com.lanvitia.android.data.models.local.channel.ClipsPermission
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.data.models.local.replay.ReplaySummary
import com.lanvitia.android.data.models.local.replay.ReplayChunkSummary
import com.lanvitia.android.user.model.User
import com.lanvitia.android.data.models.local.user.BasicUser
import com.lanvitia.app.R
import mappers.toChannel
import spans.applyFontToName
import spans.applyFontToRange
import speakers.ReplaySpeaker
import java.text.DecimalFormat
import java.time.Duration
import java.util.concurrent.TimeUnit
import app.replay.ChannelMetadata as Metadata
import app.replay.ChannelUserListState as ChannelParticipants

/**
 * replayRemainingSpeakers defaults to the full replaySpeakers list, so a state built without it
 * starts with no speaker played yet. sampleInterval defaults to 1000 ms.
 */
data class ReplayChannelState(
    override val metadata: Metadata,
    override val selfUser: User? = null,
    override val joined: Boolean = false,
    override val loading: Boolean = false,
    override val receivedLeaveSignal: Boolean = false,
    override val sampleInterval: Long = TimeUnit.SECONDS.toMillis(1),
    override val channelClipsState: ChannelClipsState = ChannelClipsState(ClipsPermission.ALLOWED_FOR_ALL, false),
    val replaySummary: ReplaySummary,
    val replayPlaybackSpeed: Float = 1.0f,
    val replaySnapshot: ReplaySnapshot = ReplaySnapshot(),
    val replaySpeakers: List<ReplaySpeaker> = emptyList(),
    val replayRemainingSpeakers: List<ReplaySpeaker> = replaySpeakers,
    val replayed: List<UserInChannel> = emptyList(),
    val replayedTotalCount: Int? = null,
    val playerLoading: Boolean = true,
    val currentTimeMs: Long? = null,
    val hasHiddenSelfFromAudience: Boolean = false,
    val startTimeAtSec: Long? = null,
    val currentChunk: ReplayChunkSummary? = null,
) : ChannelState() {
    override val channel: LocalWithAccessChannel = replaySummary.channel.toChannel()

    override val club: Club? = channel.club

    override val maxSpeakers = channel.numShares
    override val maxUsers = channel.numClips

    /**
     * An empty audio URL means the replay has no recording.
     */
    override val hasRecording = replaySummary.audioURL.isNotEmpty()

    override val isReplay = true

    /**
     * Speakers, the live audience and moderators come from the replay snapshot. Only the replayed
     * list and its count come from the constructor.
     */
    override val participants = ChannelParticipants(
        replaySnapshot.speakers,
        replaySnapshot.liveFollowedBySpeakers,
        replaySnapshot.liveLurkers,
        replaySnapshot.liveLurkersTotalCount,
        replayed,
        replayedTotalCount,
        replaySnapshot.moderators,
        replaySnapshot.speakersInCall
    )

    /**
     * A summary with no primary speakers gives an empty set, so isSelfSpeaking then returns false.
     */
    private val speakerIds = replaySummary.primarySpeakers.orEmpty().map { it.id }.toSet()

    /**
     * With speakers [A, B, C] and remaining [C], primarySpeaker is C and secondarySpeaker is B,
     * the last speaker already played. When no speakers remain, both are C. When all remain,
     * nothing has been played, so secondarySpeaker falls back to primarySpeaker, which is A.
     */
    val primarySpeaker = replayRemainingSpeakers.firstOrNull() ?: replaySpeakers.lastOrNull()
    val secondarySpeaker = replaySpeakers.minus(replayRemainingSpeakers.toSet()).lastOrNull() ?: primarySpeaker

    /**
     * The == true check treats a null permission the same as not allowed.
     */
    val showClubBadge = replaySummary.canHideSelfFromAudience == true && !hasHiddenSelfFromAudience

    // Prefer the live snapshot entry for the speaker, falling back to the speaker's own user
    val primaryUser: User? =
        replaySnapshot.speakers.find { it.id == secondarySpeaker?.user?.id } ?: secondarySpeaker?.user

    /**
     * Resolves the user for primarySpeaker, again preferring the snapshot entry.
     */
    val secondaryUser: User? =
        replaySnapshot.speakers.find { it.id == primarySpeaker?.user?.id } ?: primarySpeaker?.user

    /**
     * Null when primaryUser is null, otherwise a list with one element.
     */
    val selfUserList = primaryUser?.let { listOf(it) }

    /**
     * False when there is no self user or it has no id.
     */
    fun isSelfSpeaking() = selfUser?.id?.let { speakerIds.contains(it) } ?: false

    /**
     * DecimalFormat uses the default locale's pattern, so 1.0f shows as 1x and 1.5f as 1.5x where
     * the decimal mark is a dot.
     */
    val speedLabel = "${DecimalFormat().format(replayPlaybackSpeed)}x"

    // What the room screen and its mini player read: the player's loading, the speakers' start
    // times as the timeline's markers, the next speaker to skip to, and the subtitle.
    val isLoading: Boolean get() = playerLoading
    val segments: List<ReplaySpeaker> get() = replaySpeakers
    /**
     * Null once every speaker has been played.
     */
    val nextSpeaker: BasicUser? get() = replayRemainingSpeakers.firstOrNull()?.user
    fun getSubtitle(context: Context): SpannableString? = buildSubtitle(context)
    /**
     * A user counts as a moderator only if listed in the snapshot's moderators.
     */
    override val roles = ChannelRoles { it in replaySnapshot.moderators }

    val chunks = replaySummary.chunks
    val replayRef = replaySummary.audioURL

    /**
     * Empty when the snapshot has no pinned link, otherwise one element.
     */
    val pinnedLinks = listOfNotNull(replaySnapshot.pinnedLink)

    /**
     * Measures from the first chunk's start to the last chunk's end, so it relies on the chunks
     * being in time order. Chunks starting at 0 and ending at 90000 give 90 seconds. Null or empty
     * chunks give zero.
     */
    val replayDuration =
        if (chunks == null || chunks.isEmpty()) Duration.ZERO else Duration.ofMillis(chunks.last().endMilliseconds - chunks.first().startMilliseconds.toLong())

    /**
     * Returns null when secondarySpeaker or its name is missing. When the channel has a club, the
     * speaker's name is set in the bold font inside the club subtitle string. Without a club, the
     * subtitle is just the name in that font.
     */
    fun buildSubtitle(context: Context): SpannableString? {
        return secondarySpeaker?.user?.name?.let { speaker ->
            replaySummary.channel.club?.let { channelLeader ->
                context.getString(R.string.replay_subtitle_with_club, speaker, channelLeader.name).applyFontToName(
                    subText = speaker,
                    context = context,
                    font = R.font.nunito_extra_bold
                )
            } ?: speaker.applyFontToRange(context, 0, speaker.length, R.font.nunito_extra_bold)
        }
    }
}
