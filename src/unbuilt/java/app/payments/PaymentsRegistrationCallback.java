/*
 * Single-method callback that receives the PaymentsRegistrationFragment it is invoked for.
 */
package app.payments;

import com.lanvitia.android.ui.payments.PaymentsRegistrationFragment;

public interface PaymentsRegistrationCallback {
    void onPaymentsRegistration(PaymentsRegistrationFragment paymentsRegistrationFragment);
}
