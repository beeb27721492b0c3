/*
 * Dialog button handler that sends the logout event to the account screen's view model.
 */
package app.settings;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AccountLogoutDialogListener implements DialogInterface.OnClickListener {
  public final AccountFragment fragment;
  
  public AccountLogoutDialogListener(AccountFragment paramAccountFragment) {
    this.fragment = paramAccountFragment;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    AccountFragment accountFragment = this.fragment;
    Intrinsics.checkNotNull(accountFragment, "this$0");
    // Unlike the delete and deactivate confirm handlers, this handler does not call dismiss()
    // after dispatching, so it does not close the dialog itself.
    accountFragment.getViewModel().dispatch(AccountViewModel.Logout.INSTANCE);
  }
}
