/*
 * One click handler class is shared by four settings screens, and the kind number decides both
 * which fragment type the stored BaseFragment is cast to and what happens. Kind 0 dispatches
 * AccountDeleteAction on the account screen's view model. Kinds 1, 2 and any other value navigate
 * back up from the deactivate, notification settings and theme selection screens respectively. The
 * caller must pair each kind with the matching fragment type, or the cast throws
 * ClassCastException on the first click.
 */
package app.settings;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;
import com.lanvitia.android.ui.profile.settings.DeactivateFragment;
import com.lanvitia.android.ui.profile.settings.NotificationSettingsFragment;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionFragment;

import id.NavigationUtils;
import reflect.DelegatedProperty;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRowClickListener implements View.OnClickListener {
  public final BaseFragment fragment;
  
  public final int kind;
  
  public AccountRowClickListener(BaseFragment paramBaseFragment, int paramInt) {
    this.kind = paramInt;
    this.fragment = paramBaseFragment;
  }
  
  @Override
  public final void onClick(View paramView) {
    // For example, kind 2 fails the first two tests and reaches the notification settings branch.
    // Kind 5 falls through to the theme selection branch, so an unknown kind needs a
    // ThemeSelectionFragment.
    int i = this.kind;
    if (i != 0) {
      if (i != 1) {
        if (i != 2) {
          ThemeSelectionFragment themeSelectionFragment = (ThemeSelectionFragment)this.fragment;
          DelegatedProperty<Object>[] properties = ThemeSelectionFragment.PROPERTIES;
          Intrinsics.checkNotNull(themeSelectionFragment, "this$0");
          NavigationUtils.navigateUp(themeSelectionFragment);
        } else {
          NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment)this.fragment;
          DelegatedProperty<Object>[] properties = NotificationSettingsFragment.PROPERTIES;
          Intrinsics.checkNotNull(notificationSettingsFragment, "this$0");
          NavigationUtils.navigateUp(notificationSettingsFragment);
        } 
      } else {
        DeactivateFragment deactivateFragment = (DeactivateFragment)this.fragment;
        DelegatedProperty<Object>[] properties = DeactivateFragment.PROPERTIES;
        Intrinsics.checkNotNull(deactivateFragment, "this$0");
        NavigationUtils.navigateUp(deactivateFragment);
      } 
    } else {
      AccountFragment accountFragment = (AccountFragment)this.fragment;
      DelegatedProperty<Object>[] properties = AccountFragment.PROPERTIES;
      Intrinsics.checkNotNull(accountFragment, "this$0");
      accountFragment.getViewModel().dispatch(AccountViewModel.AccountDeleteAction.INSTANCE);
    } 
  }
}
