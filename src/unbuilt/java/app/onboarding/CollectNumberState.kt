/*
 * Immutable state built from collect-number args. It starts with an empty phone number, not
 * loading, and a null validation digit count until one is set.
 */
package app.onboarding

import com.lanvitia.android.ui.onboarding.CollectNumberArgs
import s3.i

data class CollectNumberState(
    val args: CollectNumberArgs,
    val isLoading: Boolean = false,
    val phoneNumber: String = "",
    val numDigitsForValidation: Int? = null,
) : i {
    constructor(args: CollectNumberArgs) : this(args, false)
}
