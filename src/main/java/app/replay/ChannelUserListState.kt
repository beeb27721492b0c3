/*
 * Splits a channel's participants into display groups, deriving previews and hidden counts for
 * lurkers and replayed users from their total counts.
 */
package app.replay

import com.lanvitia.android.data.models.local.channel.UserInChannel

data class ChannelUserListState(
    val speakers: List<UserInChannel> = emptyList(),
    private val followedBySpeakers: List<UserInChannel> = emptyList(),
    private val lurkers: List<UserInChannel> = emptyList(),
    private val lurkersTotalCount: Int? = null,
    private val replayed: List<UserInChannel> = emptyList(),
    val replayedTotalCount: Int? = null,
    val moderators: Set<Int> = emptySet(),
    val onACallUsers: Set<Int> = emptySet()
) {
    private val allUsers = speakers + followedBySpeakers + lurkers + replayed

    /**
     * Null unless more than one lurker is unlisted: a total of 10 with 4 shown gives 6.
     */
    val hiddenLurkersCount = lurkersTotalCount
        ?.minus(lurkers.size)
        ?.takeIf { it > 1 }
    /**
     * Shows at most three lurkers, and none when hiddenLurkersCount is null; with 6 hidden it
     * takes the first 3.
     */
    val lurkersPreview = hiddenLurkersCount
        ?.let { hidden -> lurkers.take(minOf(hidden, 3)) }
        ?: emptyList()
    val otherLurkers = lurkers - lurkersPreview
    val followedAndLurkers = followedBySpeakers + lurkers
    val hiddenReplayedCount = replayedTotalCount
        ?.minus(replayed.size)
        ?.takeIf { it > 1 }
    val replayedPreview = hiddenReplayedCount
        ?.let { hidden -> replayed.take(minOf(hidden, 3)) }
        ?: emptyList()
    /**
     * Empty whenever there are no speakers, whatever replayed holds.
     */
    val otherReplayed = if (speakers.isNotEmpty()) replayed - replayedPreview else emptyList()

    fun isModerator(userId: Int) = userId in moderators
    /**
     * Searches speakers first, then followers, lurkers and replayed, and returns the first match
     * or null.
     */
    fun findUserById(userId: Int) = allUsers.find { it.id == userId }
}
