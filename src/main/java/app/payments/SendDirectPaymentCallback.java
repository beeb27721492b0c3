/*
 * Single-method callback that receives the SendDirectPaymentFragment it acts on.
 */
package app.payments;

import com.lanvitia.android.ui.payments.SendDirectPaymentFragment;

public interface SendDirectPaymentCallback {
    void onSendDirectPayment(SendDirectPaymentFragment sendDirectPaymentFragment);
}
