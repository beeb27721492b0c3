/*
 * Holds the raw age digits and a loading flag. For example, "12a" parses to null, so
 * hasParsedDigits is false.
 */
package app.onboarding

import com.airbnb.mvrx.MavericksState

data class CollectAgeViewState(
    val digitsEntered: String = "",
    val isLoading: Boolean = false
) : MavericksState {
    val parsedDigits: Int? = digitsEntered.toIntOrNull()
    val hasParsedDigits: Boolean = parsedDigits != null
}
