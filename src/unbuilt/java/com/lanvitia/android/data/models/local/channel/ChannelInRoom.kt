/*
 * Describes a channel as seen from inside a room, on top of Channel: its access and moderation
 * flags, schedule, participants, pinned links, cover image, game and topic data. All properties
 * are read-only vals, so updates are expressed through the with and without methods, each of which
 * returns a ChannelInRoom. The nested formatter builds a short display string from the users list.
 */
package com.lanvitia.android.data.models.local.channel

import com.lanvitia.android.data.models.local.games.ChannelGameInRoom
import com.lanvitia.android.data.models.local.topic.SimpleTopic
import com.lanvitia.android.data.models.remote.response.ChannelGameResponse
import image.ChannelImage

interface ChannelInRoom : Channel {
    val token: String

    val isPrivate: Boolean
    val isLive: Boolean
    val isPinned: Boolean
    val isSpeakerOnly: Boolean
    val isMuted: Boolean
    val isDisabled: Boolean
    val isCommunityOnly: Boolean
    val isFrozen: Boolean
    val isLocked: Boolean
    val isSocialEnabled: Boolean
    val startTime: Long?
    val endTime: Long?
    val mode: ChannelMode
    val users: List<UserInChannel>
    val handraiseCount: Int
    val handraisePermission: HandraisePermission
    val clipsPermission: ClipsPermission
    val slug: String
    val shareUrl: String
    val pinnedLinks: List<PinnedLink>
    val coverImage: ChannelImage
    val subtitle: String
    val isEmpty: Boolean?
    val isActive: Boolean
    val isInvited: Boolean
    val maxMembers: Int?
    val title: String
    val description: String
    val game: ChannelGameInRoom?
    val speakerCount: Int
    val isPublic: Boolean
    val isOpen: Boolean
    val topics: List<SimpleTopic>
    val tags: List<String>?

    fun withMode(mode: ChannelMode, startTime: Long?, endTime: Long?): ChannelInRoom
    fun withDetails(title: String, description: String, isPublic: Boolean): ChannelInRoom
    fun withTitle(title: String): ChannelInRoom
    fun withPermissions(
        isOpen: Boolean,
        isInvited: Boolean,
        isSocialEnabled: Boolean,
        isSpeakerOnly: Boolean,
        isLocked: Boolean,
        isFrozen: Boolean
    ): ChannelInRoom
    fun withTags(tags: List<String>): ChannelInRoom
    fun withoutTopic(): ChannelInRoom
    fun withGame(game: ChannelGameResponse?): ChannelInRoom
    fun withPinnedLinks(pinnedLinks: List<PinnedLink>?): ChannelInRoom
    fun withoutPinnedLinks(): ChannelInRoom
    fun withJoinable(joinable: Boolean): ChannelInRoom
    fun withClips(clips: Boolean): ChannelInRoom
    fun withRecording(recording: Boolean): ChannelInRoom

    object UserNameFormatter {
        /**
         * Lets Java callers reach the method without going through INSTANCE.
         */
        @JvmStatic
        fun formatActiveUserNames(room: ChannelInRoom): String {
            // Keeps only active users in list order, takes the first five and joins their display
            // names with a comma and a space. For seven users with six active, the sixth active
            // one is dropped, and when none are active the result is an empty string.
            return room.users
                .filter { it.isActive }
                .take(5) // Truncate to just 5 names
                .map { it.displayName }
                .joinToString(", ")
        }
    }
}
