/*
 * Screen state for phone-number entry; the args-only constructor lets Mavericks create the initial
 * state, leaving phoneNumber empty and numDigitsForValidation null.
 */
package onboarding

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.ui.onboarding.CollectNumberArgs

data class CollectNumberState(val args: CollectNumberArgs, val isLoading: Boolean = false, val phoneNumber: String = "", val numDigitsForValidation: Int? = null): MavericksState {
    constructor(args: CollectNumberArgs): this(args, false)
}
