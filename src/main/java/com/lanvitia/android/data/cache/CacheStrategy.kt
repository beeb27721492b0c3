/*
 * An enum of three cache strategies, carrying no data or behaviour of its own.
 */
package com.lanvitia.android.data.cache

enum class CacheStrategy {
    CACHE_IF_PRESENT,
    CACHE_ONLY,
    NETWORK_ONLY
}
