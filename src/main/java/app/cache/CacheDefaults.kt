/*
 * Holds the two-minute lifetime that TimedCache uses when no duration is given.
 */
package app.cache

import java.time.Duration

object CacheDefaults {
    val DEFAULT_CACHE_DURATION: Duration = Duration.ofMinutes(2)
}
