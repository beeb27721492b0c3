/*
 * Single-method callback that receives a theme selection screen fragment to act on.
 */
package app.settings;

import com.lanvitia.android.ui.profile.settings.ThemeSelectionFragment;

public interface ThemeSelectionFragmentCallback {
  void handleThemeSelection(ThemeSelectionFragment paramThemeSelectionFragment);
}
