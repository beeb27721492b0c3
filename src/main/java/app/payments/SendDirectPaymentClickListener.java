/*
 * Click handler for the direct-payment screen that turns a tap into an action for the fragment's
 * view model. Kind 0 chooses the fixed Amount500 payment amount, and any other kind closes the
 * payment dialog.
 */
package app.payments;

import android.view.View;

import com.lanvitia.android.ui.payments.SendDirectPaymentFragment;

public final class SendDirectPaymentClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is special, and every other value takes the close branch.
     */
    public final int kind;
    public final SendDirectPaymentFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                this.fragment.getViewModel().processAction(new ChoosePaymentAmount(PaymentAmount.Amount500.INSTANCE));
                return;
            }
            default: {
                this.fragment.getViewModel().processAction(ClosePaymentDialog.INSTANCE);
                return;
            }
        }
    }

    public SendDirectPaymentClickListener(SendDirectPaymentFragment sendDirectPaymentFragment, int i) {
        this.kind = i;
        this.fragment = sendDirectPaymentFragment;
    }
}
