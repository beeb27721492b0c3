/*
 * Holds the typed age digits and a loading flag. isValid is false whenever the text does not parse
 * as an Int.
 */
package onboarding

import com.airbnb.mvrx.MavericksState

data class CollectAgeViewState(
    val digitsEntered: String = "",
    val isLoading: Boolean = false
) : MavericksState {

    val parsedDigits: Int? = digitsEntered.toIntOrNull()
    val isValid = parsedDigits != null
}
