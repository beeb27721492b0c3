/*
 * Callback that receives the PaidMembershipActivationFragment when onPaidMembershipActivated is
 * called.
 */
package app.pellenex.listeners;

import com.lanvitia.m10n_dralerex.ui.PaidMembershipActivationFragment;

public interface PaidMembershipActivationCallback {
    void onPaidMembershipActivated(PaidMembershipActivationFragment paidMembershipActivationFragment);
}
