/*
 * Click handler for the payments registration screen, chosen by a kind code. Kind 0 navigates with
 * the action R.id.action_paymentsRegistrationFragment_to_recentPaymentsFragment, passing null as
 * the last argument. Any other kind calls trackAnalyticsAndNavigateToStripe.
 */
package app.payments;

import android.view.View;

import com.lanvitia.android.ui.payments.PaymentsRegistrationFragment;
import com.lanvitia.app.R;

import id.NavigationUtils;

public final class PaymentsRegistrationNavListener implements View.OnClickListener {
    /**
     * Only 0 is special; any other value takes the Stripe branch, as
     * PaymentsRegistrationClickListener and PaymentsRegistrationSubmitListener also do.
     */
    public final int kind;
    public final PaymentsRegistrationFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PaymentsRegistrationFragment paymentsRegistrationFragment = this.fragment;
                NavigationUtils.navigate(paymentsRegistrationFragment, new n1.a_2(R.id.action_paymentsRegistrationFragment_to_recentPaymentsFragment), null);
                return;
            }
            default: {
                PaymentsRegistrationFragment paymentsRegistrationFragment = this.fragment;
                paymentsRegistrationFragment.trackAnalyticsAndNavigateToStripe();
                return;
            }
        }
    }

    public PaymentsRegistrationNavListener(PaymentsRegistrationFragment paymentsRegistrationFragment, int i) {
        this.kind = i;
        this.fragment = paymentsRegistrationFragment;
    }
}
