/*
 * Welcome screen state with an optional deeplink URI, which is null when none was given.
 */
package onboarding

import com.airbnb.mvrx.MavericksState

data class WelcomeState(
    val deeplinkUri: String? = null
) : MavericksState
