/*
 * Dialog button handler that sends SecondaryDialogConfirmed to the account view model for the
 * account screen.
 */
package app.settings;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;

public final class AccountSecondaryDialogListener implements DialogInterface.OnClickListener {
    public final AccountFragment fragment;

    public AccountSecondaryDialogListener(AccountFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // The index i is not consulted, so the same action goes out for any button using this
        // listener.
        fragment.getViewModel().handleAction(AccountViewModel.SecondaryDialogConfirmed.INSTANCE);
    }
}
