package com.lanvitia.android.util

import kotlinx.coroutines.delay

suspend fun <T> executeWithLinearBackoffRetry(
    maxAttempts: Int,
    initialDelayMillis: Long,
    shouldRetry: (Throwable) -> Boolean,
    block: suspend () -> T
): T {
    check(maxAttempts >= 1) { "maxAttempts must be >= 1" }

    // The first maxAttempts - 1 tries may swallow retryable errors, and waits grow linearly: 0, d,
    // 2d ms.
    repeat(maxAttempts - 1) { attempt ->
        try {
            delay(initialDelayMillis * attempt)
            return block()
        } catch (t: Throwable) {
            if (!shouldRetry(t)) throw t
        }
    }

    // The final try runs after the loop with no delay and no catch, so its error always reaches
    // the caller.
    return block()
}
