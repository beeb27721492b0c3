package app.format

import com.lanvitia.android.data.models.local.channel.UserInChannel

/**
 * The people of a live room as l4.LiveChannelState holds them: speakers (the host among them),
 * listeners, who is speaking now, raised hands, the audience's ids, and the listeners invited to speak who haven't
 * answered yet (set by the room's invite messages; cleared when they take the stage, are moved back, decline or leave).
 */
data class ChannelUsers(
    val speakers: List<UserInChannel> = emptyList(),
    val listeners: List<UserInChannel> = emptyList(),
    val currentUserId: Int? = null,
    val hostId: Int? = null,
    val activeSpeakers: Set<Int> = emptySet(),
    val raisedHandIds: List<Int> = emptyList(),
    val invitedIds: Set<Int> = emptySet(),
) {
    val users: List<UserInChannel> get() = speakers + listeners
    val currentUser: UserInChannel? get() = users.find { it.id == currentUserId }
    val audienceIds: List<Int> get() = listeners.map { it.id }

    fun hasHost() = hostId != null && speakers.any { it.id == hostId }
    fun hasRequests() = raisedHandIds.isNotEmpty()
    fun containsUser(id: Int) = users.any { it.id == id }
    fun containsRaisedHand(id: Int) = id in raisedHandIds
    fun count() = speakers.size + listeners.size
    fun isSelfModerator() = currentUser?.isModerator == true
    val isCurrentUserHost: Boolean get() = currentUserId != null && currentUserId == hostId
}
