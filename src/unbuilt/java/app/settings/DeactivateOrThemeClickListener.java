/*
 * Click handler shared by the deactivate screen and the theme selection screen, with the
 * constructor's kind choosing both the branch and the cast. Kind 0 sends the deactivateConfirm
 * event to the deactivate screen's view model. Any other kind selects the light theme through the
 * theme view model.
 */
package app.settings;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.ui.profile.settings.DeactivateFragment;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionFragment;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionViewModel;
import com.lanvitia.android.ui.theming.AppThemeMode;

import app.channel.action.EventVariants;
import reflect.DelegatedProperty;
import kotlin.jvm.internal.Intrinsics;

public final class DeactivateOrThemeClickListener implements View.OnClickListener {
  public final BaseFragment fragment;
  
  public final int kind;
  
  public DeactivateOrThemeClickListener(BaseFragment paramBaseFragment, int paramInt) {
    this.kind = paramInt;
    this.fragment = paramBaseFragment;
  }
  
  @Override
  public final void onClick(View paramView) {
    // Nonzero kinds cast to ThemeSelectionFragment, so passing a DeactivateFragment with kind 1
    // throws ClassCastException when clicked rather than at construction.
    if (this.kind != 0) {
      ThemeSelectionFragment themeSelectionFragment = (ThemeSelectionFragment)this.fragment;
      DelegatedProperty<Object>[] properties = ThemeSelectionFragment.PROPERTIES;
      Intrinsics.checkNotNull(themeSelectionFragment, "this$0");
      themeSelectionFragment.getThemeViewModel().dispatch(new ThemeSelectionViewModel.SelectTheme(AppThemeMode.LIGHT));
    } else {
      DeactivateFragment deactivateFragment = (DeactivateFragment)this.fragment;
      DelegatedProperty<Object>[] properties = DeactivateFragment.PROPERTIES;
      Intrinsics.checkNotNull(deactivateFragment, "this$0");
      deactivateFragment.getViewModel().dispatch(EventVariants.deactivateConfirm);
    } 
  }
}
