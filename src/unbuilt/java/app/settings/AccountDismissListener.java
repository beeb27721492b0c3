/*
 * Dialog button handler for the account screen. It sends DismissDialogConfirmed to the account
 * view model, then dismisses the dialog.
 */
package app.settings;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;

public final class AccountDismissListener implements DialogInterface.OnClickListener {
    public final AccountFragment fragment;

    public AccountDismissListener(AccountFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // The index i is ignored, so any button wired here gives this same action.
        fragment.getViewModel().handleAction(AccountViewModel.DismissDialogConfirmed.INSTANCE);
        dialog.dismiss();
    }
}
