/*
 * Dialog button handler for payments registration. It sends the text typed into the dialog's field
 * to the fragment's view model as a VerifyEmail action, then dismisses the dialog.
 */
package app.payments;

import android.content.DialogInterface;

import com.lanvitia.android.ui.payments.PaymentsRegistrationFragment;
import com.lanvitia.core.ui.databinding.DialogEditTextBinding;

public final class PaymentsRegistrationDialogListener implements DialogInterface.OnClickListener {
    public final PaymentsRegistrationFragment fragment;
    public final DialogEditTextBinding binding;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PaymentsRegistrationFragment paymentsRegistrationFragment = this.fragment;
        DialogEditTextBinding dialogEditTextBinding = this.binding;
        // The text is passed on as typed, with no trimming or emptiness check, and the button
        // index is ignored.
        paymentsRegistrationFragment.getViewModel().processAction(new VerifyEmail(dialogEditTextBinding.text.getText().toString()));
        dialogInterface.dismiss();
    }

    public PaymentsRegistrationDialogListener(PaymentsRegistrationFragment paymentsRegistrationFragment, DialogEditTextBinding dialogEditTextBinding) {
        this.fragment = paymentsRegistrationFragment;
        this.binding = dialogEditTextBinding;
    }
}
