/*
 * Switch listener shared by the notification settings and main settings screens, with kind
 * choosing both the branch and the cast. Kind 0 forwards the new checked value as
 * UpdateEnableOther to the notification settings view model. Any other kind forwards it as
 * UpdateSpatialAudio to the settings view model.
 */
package app.settings;

import android.widget.CompoundButton;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.ui.profile.settings.NotificationSettingsFragment;
import com.lanvitia.android.ui.profile.settings.SettingsFragment;

import reflect.DelegatedProperty;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationOrSettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final BaseFragment fragment;
  
  public final int kind;
  
  public NotificationOrSettingsCheckedListener(BaseFragment paramBaseFragment, int paramInt) {
    this.kind = paramInt;
    this.fragment = paramBaseFragment;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
    // For example, with kind 1 and the user switching it on, UpdateSpatialAudio(true) is
    // dispatched. The same change made from code leaves isPressed false, so nothing is sent.
    if (this.kind != 0) {
      // The cast happens before the pressed check, so a wrong fragment type throws even on
      // programmatic changes.
      SettingsFragment settingsFragment = (SettingsFragment)this.fragment;
      DelegatedProperty<Object>[] properties = SettingsFragment.PROPERTIES;
      Intrinsics.checkNotNull(settingsFragment, "this$0");
      // only react to changes made by the user, not programmatic updates
      if (paramCompoundButton.isPressed()) {
        settingsFragment.getViewModel().dispatch(new UpdateSpatialAudio(paramBoolean));
      } else {
        return;
      } 
    } else {
      NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment)this.fragment;
      DelegatedProperty<Object>[] properties = NotificationSettingsFragment.PROPERTIES;
      Intrinsics.checkNotNull(notificationSettingsFragment, "this$0");
      if (paramCompoundButton.isPressed()) {
        notificationSettingsFragment.getViewModel().dispatch(new UpdateEnableOther(paramBoolean));
      } else {
        return;
      } 
    } 
  }
}
