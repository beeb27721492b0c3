/*
 * Switch listener on the notification settings screen that forwards check changes made by the user
 * to its view model as UpdateEnableRoom events.
 */
package app.settings;

import android.widget.CompoundButton;

import com.lanvitia.android.ui.profile.settings.NotificationSettingsFragment;

import reflect.DelegatedProperty;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final NotificationSettingsFragment fragment;
  
  public NotificationCheckedListener(NotificationSettingsFragment paramNotificationSettingsFragment) {
    this.fragment = paramNotificationSettingsFragment;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
    NotificationSettingsFragment notificationSettingsFragment = this.fragment;
    DelegatedProperty<Object>[] properties = NotificationSettingsFragment.PROPERTIES;
    Intrinsics.checkNotNull(notificationSettingsFragment, "this$0");
    // isPressed() is true only during a user press, so setChecked calls made from code do not
    // dispatch and cannot echo back into the view model.
    if (paramCompoundButton.isPressed())
      notificationSettingsFragment.getViewModel().dispatch(new UpdateEnableRoom(paramBoolean)); 
  }
}
