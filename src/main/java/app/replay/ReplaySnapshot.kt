/*
 * Holds an immutable snapshot of a replay's participants in three ordered sections, along with
 * sets of Int ids, an optional total lurker count, a primary speaker and a pinned link. Every
 * mutator returns a new copy and never changes the receiver. Callers must keep the returned
 * snapshot. Methods that take a user out also return that user, so it can be passed to
 * addUserToSection to move it into another section.
 */
package app.replay

import com.lanvitia.android.data.models.local.channel.PinnedLink
import com.lanvitia.android.data.models.local.channel.UserInChannel
import com.lanvitia.android.data.models.local.replay.ReplaySectionKey

data class ReplaySnapshot(
    val speakers: List<UserInChannel> = emptyList(),
    val liveFollowedBySpeakers: List<UserInChannel> = emptyList(),
    val liveLurkers: List<UserInChannel> = emptyList(),
    val liveLurkersTotalCount: Int? = null,
    val muted: Set<Int> = emptySet(),
    val speakersInCall: Set<Int> = emptySet(),
    val speaking: Set<Int> = emptySet(),
    val moderators: Set<Int> = emptySet(),
    val primarySpeakerId: Int? = null,
    val pinnedLink: PinnedLink? = null
) {
    /**
     * Appends to the end of the chosen section. It does not check for duplicates, so adding a user
     * who is already present gives two entries.
     */
    fun addUserToSection(user: UserInChannel, key: ReplaySectionKey): ReplaySnapshot {
        return when (key) {
            ReplaySectionKey.SPEAKERS -> copy(speakers = speakers + user)
            ReplaySectionKey.LIVE_FOLLOWED_BY_SPEAKERS -> copy(liveFollowedBySpeakers = liveFollowedBySpeakers + user)
            ReplaySectionKey.LIVE_LURKERS -> copy(liveLurkers = liveLurkers + user)
        }
    }

    /**
     * Removes by position, so slotIndex must be valid for the chosen section. The list access
     * throws IndexOutOfBoundsException otherwise, before any copy is made.
     */
    fun removeUserAt(slotIndex: Int, key: ReplaySectionKey): Pair<ReplaySnapshot, UserInChannel> {
        return when (key) {
            ReplaySectionKey.SPEAKERS -> {
                val tappedUser = speakers[slotIndex]
                // filterIndexed drops only the one slot; for example, removing index 1 from [A, B,
                // C] gives [A, C] and returns B.
                copy(speakers = speakers.filterIndexed { index, _ -> index != slotIndex }) to tappedUser
            }

            ReplaySectionKey.LIVE_FOLLOWED_BY_SPEAKERS -> {
                val tappedUser = liveFollowedBySpeakers[slotIndex]
                copy(liveFollowedBySpeakers = liveFollowedBySpeakers.filterIndexed { index, _ ->
                    index != slotIndex
                }) to tappedUser
            }

            ReplaySectionKey.LIVE_LURKERS -> {
                val tappedUser = liveLurkers[slotIndex]
                copy(liveLurkers = liveLurkers.filterIndexed { index, _ ->
                    index != slotIndex
                }) to tappedUser
            }
        }
    }

    /**
     * Matches by id rather than by equality and checks sections in a fixed order: speakers, then
     * followed-by-speakers, then lurkers. Only the first section that holds the id is changed. An
     * id found nowhere returns the same snapshot with a null user.
     */
    fun removeUser(user: UserInChannel): Pair<ReplaySnapshot, UserInChannel?> {
        return when {
            speakers.any { it.id == user.id } -> {
                val tappedUser = speakers.first { it.id == user.id }
                // filterNot removes every entry with that id in this section, while the returned
                // user is the first such entry.
                copy(speakers = speakers.filterNot { it.id == user.id }) to tappedUser
            }
            liveFollowedBySpeakers.any { it.id == user.id } -> {
                val tappedUser = liveFollowedBySpeakers.first { it.id == user.id }
                copy(liveFollowedBySpeakers = liveFollowedBySpeakers.filterNot {
                    it.id == user.id
                }) to tappedUser
            }
            liveLurkers.any { it.id == user.id } -> {
                val tappedUser = liveLurkers.first { it.id == user.id }
                copy(liveLurkers = liveLurkers.filterNot { it.id == user.id }) to tappedUser
            }
            else -> this to null
        }
    }

    /** The user with [userId] in any section (speakers first), as the chunk loader's events find them. */
    fun findUserById(userId: Int): UserInChannel? = (speakers + liveFollowedBySpeakers + liveLurkers).find { it.id == userId }

    /** [user]'s entries, in whichever sections hold them, replaced by [updated]; unchanged when either is missing. */
    fun updateUser(user: UserInChannel?, updated: UserInChannel?): ReplaySnapshot {
        if (user == null || updated == null) return this
        // Matching is by user.id, so updated replaces every entry with that id in all three
        // sections, even if updated carries a different id.
        val update = { users: List<UserInChannel> -> users.map { if (it.id == user.id) updated else it } }
        return copy(speakers = update(speakers), liveFollowedBySpeakers = update(liveFollowedBySpeakers), liveLurkers = update(liveLurkers))
    }
}
