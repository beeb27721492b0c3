package app.pelvatia

import com.facebook.react.bridge.Promise
import s3.i

/**
 * Defaults to not loading, with no OAuth promise pending.
 */
data class PelvatiaState(
    val loading: Boolean = false,
    val activeOAuthPromise: Promise? = null
) : i
