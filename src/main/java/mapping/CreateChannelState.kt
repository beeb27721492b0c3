package mapping

import app.format.ChannelUsers
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel

/**
 * The live room's people as its control model shows them (l4.LiveChannelState.users), from the
 * joined room: its speakers and listeners without the users the signed-in user blocked, the signed-in
 * user and the room's creator as its host.
 */
fun createChannelState(channel: LocalWithAccessChannel, loggedInUserId: Int, blockedUserIds: Set<Int>): ChannelUsers {
    val users = channel.users.filter { it.id == loggedInUserId || it.id !in blockedUserIds }
    return ChannelUsers(
        speakers = users.filter { it.isSpeaker },
        listeners = users.filter { !it.isSpeaker },
        currentUserId = loggedInUserId,
        hostId = channel.creatorUserId,
    )
}
