/*
 * Click handler shared by the account and theme selection screens, with kind choosing both the
 * branch and the cast. Kind 0 navigates from the account screen to the deactivate screen, and kind
 * 1 dispatches OpenSecurity to the account view model. Any other kind selects the dark theme mode
 * through the theme view model.
 */
package app.settings;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionFragment;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionViewModel;
import com.lanvitia.android.ui.theming.AppThemeMode;
import com.lanvitia.app.R;

import id.NavigationUtils;
import navigation.NavigationAction;
import reflect.DelegatedProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeRowClickListener implements View.OnClickListener {
  public final BaseFragment fragment;
  
  public final int kind;
  
  public ThemeRowClickListener(BaseFragment paramBaseFragment, int paramInt) {
    this.kind = paramInt;
    this.fragment = paramBaseFragment;
  }
  
  @Override
  public final void onClick(View paramView) {
    // Kinds 0 and 1 cast to AccountFragment and every other value casts to ThemeSelectionFragment.
    // For example, kind 2 with an AccountFragment throws ClassCastException on the first click.
    int i = this.kind;
    if (i != 0) {
      if (i != 1) {
        ThemeSelectionFragment themeSelectionFragment = (ThemeSelectionFragment)this.fragment;
        DelegatedProperty<Object>[] properties = ThemeSelectionFragment.PROPERTIES;
        Intrinsics.checkNotNull(themeSelectionFragment, "this$0");
        themeSelectionFragment.getThemeViewModel().dispatch(new ThemeSelectionViewModel.SelectTheme(AppThemeMode.DARK));
      } else {
        AccountFragment accountFragment = (AccountFragment)this.fragment;
        DelegatedProperty<Object>[] properties = AccountFragment.PROPERTIES;
        Intrinsics.checkNotNull(accountFragment, "this$0");
        accountFragment.getViewModel().dispatch(AccountViewModel.OpenSecurity.INSTANCE);
      } 
    } else {
      AccountFragment accountFragment = (AccountFragment)this.fragment;
      DelegatedProperty<Object>[] properties = AccountFragment.PROPERTIES;
      Intrinsics.checkNotNull(accountFragment, "this$0");
      // Navigates directly with the account-to-deactivate action, whereas kind 1 leaves the next
      // step to the view model.
      NavigationUtils.navigate(accountFragment, new NavigationAction(R.id.action_accountFragment_to_deactivateFragment), null);
    } 
  }
}
