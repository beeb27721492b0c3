package l4

import com.lanvitia.android.data.models.local.channel.UserInChannel

/** Who is on stage and in the audience of a live room, as LiveChannelState sums it up. */
data class SpeakerState(
    val raisedHandIds: List<Int>,
    val activeSpeakers: Set<Int>,
    val listeners: List<UserInChannel>,
    val speakers: List<UserInChannel>,
    val audienceIds: List<Int>,
)
