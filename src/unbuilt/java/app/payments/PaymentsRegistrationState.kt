/*
 * Immutable Mavericks state whose defaults describe registration not started, not registered,
 * payments disabled and no URL.
 */
package app.payments

import com.lanvitia.android.data.models.remote.response.GetPaymentRegistrationResponse
import com.lanvitia.android.ui.payments.RegistrationStatus
import o3.b0_2
import o3.b_2
import com.airbnb.mvrx.MavericksState

data class PaymentsRegistrationState(
    val registrationStatus: RegistrationStatus = RegistrationStatus.NotStarted,
    val isRegistered: Boolean = false,
    val paymentsEnabled: Boolean = false,
    val stripeUrl: String? = null,
    val registrationRequest: b_2<GetPaymentRegistrationResponse> = b0_2.c,
) : MavericksState
