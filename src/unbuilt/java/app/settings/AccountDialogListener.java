/*
 * Dialog button handler that answers the account screen's dialog by sending DialogAnswered(false)
 * to the account view model.
 */
package app.settings;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;

public final class AccountDialogListener implements DialogInterface.OnClickListener {
    public final AccountFragment fragment;

    public AccountDialogListener(AccountFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // The answer is fixed at false, so whichever button index i is clicked, the same action is
        // sent.
        fragment.getViewModel().handleAction(new AccountViewModel.DialogAnswered(false));
    }
}
