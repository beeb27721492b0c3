/*
 * Mavericks state holding a loading flag and any pending OAuth Promise.
 */
package app.pelvatia

import com.facebook.react.bridge.Promise
import com.airbnb.mvrx.MavericksState

data class PelvatiaState(
    val loading: Boolean = false,
    val activeOAuthPromise: Promise? = null
) : MavericksState
