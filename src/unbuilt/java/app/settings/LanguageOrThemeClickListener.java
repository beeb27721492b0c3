/*
 * Click handler shared by the languages screen and the theme selection screen, with kind choosing
 * both the branch and the cast. Kind 0 dispatches UpdateReset to the languages view model. Any
 * other kind selects the follow-device theme mode through the theme view model.
 */
package app.settings;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.ui.profile.settings.LanguagesFragment;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionFragment;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionViewModel;
import com.lanvitia.android.ui.theming.AppThemeMode;

import reflect.DelegatedProperty;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageOrThemeClickListener implements View.OnClickListener {
  public final BaseFragment fragment;
  
  public final int kind;
  
  public LanguageOrThemeClickListener(BaseFragment paramBaseFragment, int paramInt) {
    this.kind = paramInt;
    this.fragment = paramBaseFragment;
  }
  
  @Override
  public final void onClick(View paramView) {
    // The stored fragment must be a ThemeSelectionFragment for nonzero kinds and a
    // LanguagesFragment for kind 0, or the cast throws ClassCastException when clicked.
    if (this.kind != 0) {
      ThemeSelectionFragment themeSelectionFragment = (ThemeSelectionFragment)this.fragment;
      DelegatedProperty<Object>[] properties = ThemeSelectionFragment.PROPERTIES;
      Intrinsics.checkNotNull(themeSelectionFragment, "this$0");
      themeSelectionFragment.getThemeViewModel().dispatch(new ThemeSelectionViewModel.SelectTheme(AppThemeMode.FOLLOW_DEVICE));
    } else {
      LanguagesFragment languagesFragment = (LanguagesFragment)this.fragment;
      DelegatedProperty<Object>[] properties = LanguagesFragment.PROPERTIES;
      Intrinsics.checkNotNull(languagesFragment, "this$0");
      languagesFragment.getViewModel().dispatch(UpdateReset.INSTANCE);
    } 
  }
}
