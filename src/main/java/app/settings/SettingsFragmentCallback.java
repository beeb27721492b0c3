/*
 * Single-method callback that receives the main settings screen fragment to act on.
 */
package app.settings;

import com.lanvitia.android.ui.profile.settings.SettingsFragment;

public interface SettingsFragmentCallback {
  void handleSettings(SettingsFragment paramSettingsFragment);
}
