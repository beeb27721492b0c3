/*
 * Dialog button handler that asks the account screen's view model to mark the account disabled by
 * dispatching a SetEnabled event with false.
 */
package app.settings;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDeactivateDialogListener implements DialogInterface.OnClickListener {
  public final AccountFragment fragment;
  
  public AccountDeactivateDialogListener(AccountFragment paramAccountFragment) {
    this.fragment = paramAccountFragment;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    AccountFragment accountFragment = this.fragment;
    Intrinsics.checkNotNull(accountFragment, "this$0");
    // The flag is fixed at false and paramInt is never read, so every button this listener is
    // attached to sends the same event. The dialog is not dismissed here.
    accountFragment.getViewModel().dispatch(new AccountViewModel.SetEnabled(false));
  }
}
