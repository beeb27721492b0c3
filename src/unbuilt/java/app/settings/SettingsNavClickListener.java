/*
 * Click handler for the main settings screen. Kind 0 navigates to the theme selection screen with
 * the settings-to-theme-selection action, and any other kind passes a privacy-policy string
 * resource to showMessage.
 */
package app.settings;

import android.view.View;

import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.app.R;

import id.NavigationUtils;
import navigation.NavigationAction;
import reflect.DelegatedProperty;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsNavClickListener implements View.OnClickListener {
  public final SettingsFragment fragment;
  
  public final int kind;
  
  public SettingsNavClickListener(SettingsFragment paramSettingsFragment, int paramInt) {
    this.kind = paramInt;
    this.fragment = paramSettingsFragment;
  }
  
  @Override
  public final void onClick(View paramView) {
    // For example, kind 0 navigates, while kind 1 or any other nonzero value such as -1 shows the
    // message. The field is typed SettingsFragment, so there is no cast that could fail.
    if (this.kind != 0) {
      SettingsFragment settingsFragment = this.fragment;
      DelegatedProperty<Object>[] properties = SettingsFragment.PROPERTIES;
      Intrinsics.checkNotNull(settingsFragment, "this$0");
      settingsFragment.showMessage(R.string.clubhouse_privacy_policy);
    } else {
      SettingsFragment settingsFragment = this.fragment;
      DelegatedProperty<Object>[] properties = SettingsFragment.PROPERTIES;
      Intrinsics.checkNotNull(settingsFragment, "this$0");
      NavigationUtils.navigate(settingsFragment, new NavigationAction(R.id.action_settingsFragment_to_themeSelectionFragment), null);
    } 
  }
}
