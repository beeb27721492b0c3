/*
 * State for number validation by call; built from ValidateNumberArgs, it copies only the phone
 * number and starts verificationUUID empty.
 */
package onboarding

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.ui.onboarding.ValidateNumberArgs

data class ValidateNumberWithCallState(
    val phoneNumber: String,
    val verificationUUID: String = ""
): MavericksState {
    constructor(args: ValidateNumberArgs): this(args.phoneNumber)
}
