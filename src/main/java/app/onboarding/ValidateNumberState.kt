package app.onboarding

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.ui.onboarding.ValidateNumberArgs
import onboarding.VerificationStatus

/**
 * The code screen: the number being verified, the result of the last code check, and the state of
 * the resend and lost-access paths.
 */
data class ValidateNumberState(
    val phoneNumber: String,
    val validateCodeStatus: Async<VerificationStatus> = Uninitialized,
    val resendCodeStatus: Async<Boolean> = Uninitialized,
    val resendSmsStatus: Async<Boolean> = Uninitialized,
    val resendTooSoon: Boolean = false,
    val shouldDisplayResendOverlay: Boolean = false,
    val shouldDisplayResendOptions: Boolean = false,
    val attemptLimitExceeded: Boolean = false,
    val loading: Boolean = false,
) : MavericksState {
    constructor(args: ValidateNumberArgs) : this(phoneNumber = args.phoneNumber)
}
