/*
 * Click handler for the main settings screen with two behaviours chosen by kind. Kind 0 navigates
 * to the languages screen through the settings-to-languages navigation action. Any other kind
 * passes a terms-of-service string resource to showMessage.
 */
package app.settings;

import android.view.View;

import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.app.R;

import id.NavigationUtils;
import navigation.NavigationAction;
import reflect.DelegatedProperty;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsLinkClickListener implements View.OnClickListener {
  public final SettingsFragment fragment;
  
  public final int kind;
  
  public SettingsLinkClickListener(SettingsFragment paramSettingsFragment, int paramInt) {
    this.kind = paramInt;
    this.fragment = paramSettingsFragment;
  }
  
  @Override
  public final void onClick(View paramView) {
    int i = this.kind;
    // Unlike the shared listeners, this one types its fragment field as SettingsFragment, so no
    // kind value can cause a cast failure. Every nonzero value, including negatives, shows the
    // message.
    if (i != 0) {
      SettingsFragment settingsFragment = this.fragment;
      DelegatedProperty<Object>[] properties = SettingsFragment.PROPERTIES;
      Intrinsics.checkNotNull(settingsFragment, "this$0");
      settingsFragment.showMessage(R.string.clubhouse_terms_of_service);
    } else {
      SettingsFragment settingsFragment = this.fragment;
      DelegatedProperty<Object>[] properties = SettingsFragment.PROPERTIES;
      Intrinsics.checkNotNull(settingsFragment, "this$0");
      NavigationUtils.navigate(settingsFragment, new NavigationAction(R.id.action_settingsFragment_to_languagesFragment), null);
    } 
  }
}
