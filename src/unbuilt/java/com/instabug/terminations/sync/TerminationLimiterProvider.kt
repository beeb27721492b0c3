/*
 * Supplies one RateLimiter for terminations, built over the session store with
 * TerminationLimitHandler as its per-item callback. It is cached in the TerminationsDependencies
 * registry under a class-name key.
 */
package com.instabug.terminations.sync

import com.instabug.terminations.di.TerminationsDependencies
import ratelimit.RateLimiter
import app.session2.SessionStore
import terminationdata.Termination

internal object TerminationLimiterProvider : () -> RateLimiter<Termination> {
    override fun invoke(): RateLimiter<Termination> {
        // Reuses the instance registered under the class key, creating it on first use
        synchronized(TerminationsDependencies) {
            // The key comes from the raw RateLimiter class and carries no type argument, so the
            // unchecked cast relies on the value under this key being a limiter of terminations.
            val key = RateLimiter::class.toString()
            @Suppress("UNCHECKED_CAST")
            var limiter = TerminationsDependencies.get(key) as RateLimiter<Termination>?
            if (limiter == null) {
                limiter = RateLimiter(
                    SessionStore.getInstance(),
                    TerminationLimitHandler
                )
                TerminationsDependencies.put(key, limiter)
            }
            return limiter
        }
    }
}
