/*
 * Stores values under string keys and stamps each with an expiry at insertion; reads return a
 * value only until that instant, using the entry's own clock.
 */
package app.cache

import java.time.Clock
import java.time.Duration

open class TimedCache<T>(
    val clock: Clock = Clock.systemUTC(),
    val validDuration: Duration = CacheDefaults.DEFAULT_CACHE_DURATION
) : Cache<T> {

    val entries = LinkedHashMap<String, CacheEntry<T>>()

    final override fun put(key: String, value: T) {
        // Putting an existing key replaces its entry and restarts its lifetime, so with the
        // default duration a put at 10:00:00 expires at 10:02:00.
        entries[key] = CacheEntry(
            clock = clock,
            value = value,
            expiresAt = clock.instant().plus(validDuration)
        )
    }

    // Returns the stored value only while its expiry time has not passed yet.
    fun get(key: String) =
        entries[key]
            ?.takeIf { it.value != null && it.expiresAt >= it.clock.instant() }
            ?.value
}
