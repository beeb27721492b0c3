/*
 * Callback that receives the PaidConfirmationFragment through onPaidConfirmationReady.
 */
package app.pellenex.listeners;

import com.lanvitia.m10n_dralerex.ui.PaidConfirmationFragment;

public interface PaidConfirmationCallback {
    void onPaidConfirmationReady(PaidConfirmationFragment paidConfirmationFragment);
}
