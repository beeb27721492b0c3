/*
 * Shared handler that cancels the dialog on any button press, so any cancel listener set on the
 * dialog also runs.
 */
package app.payments;

import android.content.DialogInterface;

public final class PaymentsRegistrationCancelListener implements DialogInterface.OnClickListener {
    public static final PaymentsRegistrationCancelListener INSTANCE = new PaymentsRegistrationCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
