/*
 * Mavericks state for deactivation, holding only a loading flag that starts false.
 */
package app.settings

import com.airbnb.mvrx.MavericksState

data class DeactivateState(
    val loading: Boolean = false
) : MavericksState
