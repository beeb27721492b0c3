/*
 * Dialog button handler that sends the deactivate event to the account screen's view model and
 * then closes the dialog.
 */
package app.settings;

import android.content.DialogInterface;

import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AccountDeactivateConfirmListener implements DialogInterface.OnClickListener {
  public final AccountFragment fragment;
  
  public AccountDeactivateConfirmListener(AccountFragment paramAccountFragment) {
    this.fragment = paramAccountFragment;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    AccountFragment accountFragment = this.fragment;
    Intrinsics.checkNotNull(accountFragment, "this$0");
    accountFragment.getViewModel().dispatch(AccountViewModel.Deactivate.INSTANCE);
    // Follows the same order as the delete handler: dispatch first, then dismiss. The logout and
    // SetEnabled handlers skip the dismiss.
    paramDialogInterface.dismiss();
  }
}
