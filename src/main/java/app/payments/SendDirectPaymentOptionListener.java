/*
 * Click handler for the direct-payment screen that turns a tap into an action for the fragment's
 * view model. Kind 0 chooses the fixed Amount1000 payment amount, and any other kind asks for the
 * payments to be reloaded.
 */
package app.payments;

import android.view.View;

import com.lanvitia.android.ui.payments.SendDirectPaymentFragment;

public final class SendDirectPaymentOptionListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is special, and every other value takes the reload branch.
     */
    public final int kind;
    public final SendDirectPaymentFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.fragment.getViewModel().processAction(new ChoosePaymentAmount(PaymentAmount.Amount1000.INSTANCE));
                return;
            }
            default: {
                this.fragment.getViewModel().processAction(ReloadPayments.INSTANCE);
                return;
            }
        }
    }

    public SendDirectPaymentOptionListener(SendDirectPaymentFragment sendDirectPaymentFragment, int i) {
        this.kind = i;
        this.fragment = sendDirectPaymentFragment;
    }
}
