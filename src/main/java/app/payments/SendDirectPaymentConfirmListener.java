package app.payments;

import android.content.DialogInterface;

import com.lanvitia.android.ui.payments.SendDirectPaymentFragment;
import com.lanvitia.core.ui.databinding.DialogEditTextBinding;

import viewmodel.BaseViewModel;

/**
 * Positive-button handler for the custom amount dialog. It turns the entered text into an amount
 * and then dismisses the dialog.
 */
public final class SendDirectPaymentConfirmListener implements DialogInterface.OnClickListener {
    public final SendDirectPaymentFragment fragment;
    public final DialogEditTextBinding binding;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogEditTextBinding dialogEditTextBinding = this.binding;
        BaseViewModel viewModel = this.fragment.getViewModel();
        CharSequence text = dialogEditTextBinding.editText.getText();
        // Skip the first character of the entered amount and scale it by 100
        if (text.length() > 1) {
            try {
                int amount = Integer.parseInt(text.subSequence(1, text.length()).toString());
                if (amount <= Integer.MAX_VALUE / 100 && amount >= Integer.MIN_VALUE / 100) {
                    viewModel.processAction(new ChoosePaymentAmount(new PaymentAmount.Other(amount * 100)));
                }
            } catch (NumberFormatException e) {
                // Not a whole number; no action is sent.
            }
        }
        // The dialog is dismissed after the action, if any, is sent.
        dialogInterface.dismiss();
    }

    public SendDirectPaymentConfirmListener(SendDirectPaymentFragment sendDirectPaymentFragment, DialogEditTextBinding dialogEditTextBinding) {
        this.fragment = sendDirectPaymentFragment;
        this.binding = dialogEditTextBinding;
    }
}
