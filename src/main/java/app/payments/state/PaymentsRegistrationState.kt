/*
 * Mavericks state for payment registration, holding a status, two flags, an optional URL and the
 * async request.
 */
package app.payments.state

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.remote.response.GetPaymentRegistrationResponse
import com.lanvitia.payments.viewmodel.RegistrationStatus

/**
 * Defaults are NotStarted, both flags false, no URL and an Uninitialized request; the flags are
 * stored apart from the request result.
 */
data class PaymentsRegistrationState(
    val registrationStatus: RegistrationStatus = RegistrationStatus.NotStarted,
    val isRegistered: Boolean = false,
    val paymentsEnabled: Boolean = false,
    val stripeUrl: String? = null,
    val registrationRequest: Async<GetPaymentRegistrationResponse> = Uninitialized
) : MavericksState
