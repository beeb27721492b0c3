package access

import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.channel.Channel

/** Who may join a room: a club's or social club's room, else closed, social or open by its flags. */
fun getAudienceType(channel: Channel): AudienceType = when {
    channel.club != null -> AudienceType.CLUB
    channel.evneBex != null -> AudienceType.SOCIAL_CLUB
    channel.isPrivate -> AudienceType.CLOSED
    channel.isSocialMode -> AudienceType.SOCIAL
    else -> AudienceType.OPEN
}

/** The room is open to everyone. */
fun isOpen(channel: Channel): Boolean = !channel.isPrivate && !channel.isSocialMode

/** A club's room that is open to everyone. */
fun isPublicClub(channel: Channel): Boolean = channel.club != null && isOpen(channel)
