/*
 * Dialog button handler that asks the account screen's view model to delete the account, then
 * dismisses the dialog.
 */
package app.settings;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDeleteDialogListener implements DialogInterface.OnClickListener {
  public final AccountFragment fragment;
  
  public AccountDeleteDialogListener(AccountFragment paramAccountFragment) {
    this.fragment = paramAccountFragment;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    AccountFragment accountFragment = this.fragment;
    // Throws NullPointerException if no fragment was supplied, so a null fragment fails here
    // before anything is dispatched or dismissed.
    Intrinsics.checkNotNull(accountFragment, "this$0");
    accountFragment.getViewModel().dispatch(AccountViewModel.DeleteAccount.INSTANCE);
    paramDialogInterface.dismiss();
  }
}
