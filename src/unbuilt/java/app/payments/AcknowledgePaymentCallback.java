/*
 * Single-method callback that receives an AcknowledgePaymentFragment to act on.
 */
package app.payments;

import com.lanvitia.android.ui.payments.AcknowledgePaymentFragment;

public interface AcknowledgePaymentCallback {
    void acknowledge(AcknowledgePaymentFragment acknowledgePaymentFragment);
}
