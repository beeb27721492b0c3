package com.lanvitia.android.util

import kotlinx.coroutines.delay

suspend fun <T> executeWithLinearBackoffRetry(
    maxAttempts: Int,
    initialDelayMillis: Long,
    shouldRetry: (Throwable) -> Boolean,
    block: suspend () -> T
): T {
    check(maxAttempts >= 1) { "maxAttempts must be >= 1" }

    // The first maxAttempts - 1 tries may swallow retryable errors, and the waits after them grow
    // linearly: d, 2d, 3d ms.
    repeat(maxAttempts - 1) { attempt ->
        try {
            return block()
        } catch (t: Throwable) {
            if (!shouldRetry(t)) throw t
            delay(initialDelayMillis * (attempt + 1))
        }
    }

    // The final try runs after the loop with no catch, so its error always reaches
    // the caller.
    return block()
}
