package app.onboarding

import com.airbnb.mvrx.MavericksState

/**
 * The waitlist screen: the username held for the waiting user, and whether the server is being
 * asked if the user is let in yet (it is as the screen opens).
 */
data class WaitlistState(
    val username: String? = null,
    val isLoading: Boolean = true,
) : MavericksState
