/*
 * Click handler for rows on the main settings screen with four behaviours chosen by kind. Kind 0
 * navigates to the payments registration screen, 1 navigates back up, 2 goes to the block list
 * destination by its id, and any other value passes a contact string resource to showMessage.
 */
package app.settings;

import android.view.View;

import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.app.R;

import id.NavigationUtils;
import navigation.NavigationAction;
import reflect.DelegatedProperty;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRowClickListener implements View.OnClickListener {
  public final SettingsFragment fragment;
  public final int kind;

  public SettingsRowClickListener(SettingsFragment paramSettingsFragment, int paramInt) {
    this.kind = paramInt;
    this.fragment = paramSettingsFragment;
  }
  
  @Override
  public final void onClick(View paramView) {
    // For example, kind 3 fails all three tests and shows the contact message, as would 99 or -1,
    // because the last branch catches every unmatched value.
    int i = this.kind;
    if (i != 0) {
      if (i != 1) {
        if (i != 2) {
          SettingsFragment settingsFragment = this.fragment;
          DelegatedProperty<Object>[] properties = SettingsFragment.PROPERTIES;
          Intrinsics.checkNotNull(settingsFragment, "this$0");
          settingsFragment.showMessage(R.string.clubhouse_contact);
        } else {
          SettingsFragment settingsFragment = this.fragment;
          DelegatedProperty<Object>[] properties = SettingsFragment.PROPERTIES;
          Intrinsics.checkNotNull(settingsFragment, "this$0");
          // 14 is the default-argument mask for the omitted parameters
          NavigationUtils.navigateToDestination(settingsFragment, R.id.blockListFragment, null, null, 14);
        } 
      } else {
        SettingsFragment settingsFragment = this.fragment;
        DelegatedProperty<Object>[] properties = SettingsFragment.PROPERTIES;
        Intrinsics.checkNotNull(settingsFragment, "this$0");
        NavigationUtils.navigateUp(settingsFragment);
      } 
    } else {
      SettingsFragment settingsFragment = this.fragment;
      Intrinsics.checkNotNull(settingsFragment, "this$0");
      // Unlike kind 2, which navigates by destination id, this branch goes through the
      // settings-to-payments-registration action.
      NavigationUtils.navigate(settingsFragment, new NavigationAction(R.id.action_settingsFragment_to_paymentsRegistrationFragment), null);
    } 
  }
}
