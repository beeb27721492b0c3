/*
 * Click handler for the payments registration screen that branches on the kind code set at
 * construction. Kind 0 navigates up out of the screen, and any other kind calls
 * trackAnalyticsAndNavigateToStripe on the fragment.
 */
package app.payments;

import android.view.View;

import com.lanvitia.android.ui.payments.PaymentsRegistrationFragment;

import id.NavigationUtils;

public final class PaymentsRegistrationClickListener implements View.OnClickListener {
    /**
     * Only 0 is singled out; every other value, including negatives, runs the second branch.
     */
    public final int kind;
    public final PaymentsRegistrationFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PaymentsRegistrationFragment paymentsRegistrationFragment = this.fragment;
                NavigationUtils.navigateUp(paymentsRegistrationFragment);
                return;
            }
            default: {
                PaymentsRegistrationFragment paymentsRegistrationFragment = this.fragment;
                paymentsRegistrationFragment.trackAnalyticsAndNavigateToStripe();
                return;
            }
        }
    }

    public PaymentsRegistrationClickListener(PaymentsRegistrationFragment paymentsRegistrationFragment, int i) {
        this.kind = i;
        this.fragment = paymentsRegistrationFragment;
    }
}
