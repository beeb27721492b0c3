/*
 * Mavericks screen state with a loading flag and an optional email.
 */
package app.pellenex.listeners

import com.airbnb.mvrx.MavericksState

data class WelcomeToJoinPaidEvneBexViewState constructor(
    val loading: Boolean = false,
    val email: String? = null
) : MavericksState
