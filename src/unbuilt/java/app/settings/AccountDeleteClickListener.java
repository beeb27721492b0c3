/*
 * View click handler for the account screen whose behaviour is chosen by a kind number fixed at
 * construction. Kind 0 navigates back up, and any other kind asks the view model to open the
 * account details.
 */
package app.settings;

import android.view.View;

import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;

import id.NavigationUtils;
import reflect.DelegatedProperty;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDeleteClickListener implements View.OnClickListener {
  public final AccountFragment fragment;
  
  public final int kind;
  
  public AccountDeleteClickListener(AccountFragment paramAccountFragment, int paramInt) {
    this.kind = paramInt;
    this.fragment = paramAccountFragment;
  }
  
  @Override
  public final void onClick(View paramView) {
    // For example, kind 1 dispatches OpenAccountDetails, while kind 0 calls navigateUp and does
    // not touch the view model.
    if (this.kind != 0) {
      AccountFragment accountFragment = this.fragment;
      DelegatedProperty<Object>[] properties = AccountFragment.PROPERTIES;
      Intrinsics.checkNotNull(accountFragment, "this$0");
      accountFragment.getViewModel().dispatch(AccountViewModel.OpenAccountDetails.INSTANCE);
    } else {
      AccountFragment accountFragment = this.fragment;
      DelegatedProperty<Object>[] properties = AccountFragment.PROPERTIES;
      Intrinsics.checkNotNull(accountFragment, "this$0");
      NavigationUtils.navigateUp(accountFragment);
    } 
  }
}
