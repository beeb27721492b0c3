/*
 * Holds one cached value with its expiry instant and the clock that reads compare that instant
 * against.
 */
package app.cache

import java.time.Clock
import java.time.Instant

class CacheEntry<T>(
    val clock: Clock,
    val value: T?,
    val expiresAt: Instant
)
