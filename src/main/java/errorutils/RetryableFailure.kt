package errorutils

import com.lanvitia.data_core.network.exception.ErrorResponseException
import com.lanvitia.data_core.network.exception.NetworkException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Whether a call that failed with this may succeed when tried again: not a cancellation, and not a
 * client error (4xx), which the same request would meet again.
 */
val Throwable.isRetryableFailure: Boolean
    get() = when (this) {
        is CancellationException -> false
        is ErrorResponseException -> networkResponseCode !in 400..499
        is NetworkException -> responseCode !in 400..499
        else -> true
    }
