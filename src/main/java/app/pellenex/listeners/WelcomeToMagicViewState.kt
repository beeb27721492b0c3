/*
 * Mavericks screen state with button-enabled and loading flags, both false.
 */
package app.pellenex.listeners

import com.airbnb.mvrx.MavericksState

data class WelcomeToMagicViewState constructor(
    val isButtonEnabled: Boolean = false,
    val isLoading: Boolean = false
) : MavericksState
