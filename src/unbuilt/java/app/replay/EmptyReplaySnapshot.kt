/*
 * Provides a single ChannelState to use when there is no replay: channel, club and user are null,
 * every flag is false, and every count is zero. Counts, roster and permissions are fixed default
 * objects exposed as public fields, and clips are marked as not allowed.
 */
package app.replay

import app.replay.ChannelControlState as ChannelState
import com.lanvitia.android.data.models.local.channel.ClipsPermission
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.user.model.User

object EmptyReplaySnapshot : ChannelState() {
    override val getChannel: LocalWithAccessChannel? = null
    override val getClub: Club? = null
    override val getUser: User? = null
    val DEFAULT_COUNTS = ChannelMetadata()
    override val getCounts: ChannelMetadata = DEFAULT_COUNTS

    override val isActive = false
    override val isLive = false
    override val isEnded = false

    override val isMuted = false
    override val isPinned = false

    override val getCount = 0
    override val getSlotCount = 0

    val DEFAULT_ROSTER =
        ChannelParticipants()
    override val getRoster: ChannelParticipants = DEFAULT_ROSTER

    /**
     * Long.MAX_VALUE compares greater than or equal to any other Long timestamp.
     */
    val MAX_TIMESTAMP = Long.MAX_VALUE
    override val getTimestamp: Long = MAX_TIMESTAMP

    /**
     * Both fields deny clips, so anything that checks either one sees clips as disabled.
     */
    val DEFAULT_PERMISSIONS = ChannelClipsState(
        clipsPermission = ClipsPermission.NOT_ALLOWED,
        isClipsCreationAllowed = false
    )
    override val getPermissions: ChannelClipsState = DEFAULT_PERMISSIONS
}
