/*
 * Single-method callback that receives the notification settings screen fragment to act on.
 */
package app.settings;

import com.lanvitia.android.ui.profile.settings.NotificationSettingsFragment;

public interface NotificationSettingsFragmentCallback {
  void handleNotificationSettings(NotificationSettingsFragment paramNotificationSettingsFragment);
}
