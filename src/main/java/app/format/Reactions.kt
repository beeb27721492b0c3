package app.format

import java.time.Clock
import java.time.Duration
import java.time.Instant

/** An emoji a user in the room sent; it shows for [ttl] from [date]. */
data class EmojiReaction(val dropId: Int, val emoji: String, val date: Instant, val ttl: Duration) {
    fun remainingTime(clock: Clock): Duration = Duration.between(clock.instant(), date.plus(ttl))
}

/** A GIF a user in the room sent; it shows for [duration] from [sentAt]. */
data class GifReaction(val from: Int, val giphyId: String, val sentAt: Instant, val duration: Duration) {
    fun remainingTime(clock: Clock): Duration = Duration.between(clock.instant(), sentAt.plus(duration))
}
