/*
 * Dialog button handler for the account screen. It sends ConfirmDialogConfirmed to the account
 * view model and then dismisses the dialog.
 */
package app.settings;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;

public final class AccountConfirmDialogListener implements DialogInterface.OnClickListener {
    public final AccountFragment fragment;

    public AccountConfirmDialogListener(AccountFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // The button index i is not read, so every button wired here sends the same action.
        fragment.getViewModel().handleAction(AccountViewModel.ConfirmDialogConfirmed.INSTANCE);
        dialog.dismiss();
    }
}
