/*
 * Single-method callback that receives a languages screen fragment to act on.
 */
package app.settings;

import com.lanvitia.android.ui.profile.settings.LanguagesFragment;

public interface LanguagesFragmentCallback {
  void handleLanguages(LanguagesFragment paramLanguagesFragment);
}
