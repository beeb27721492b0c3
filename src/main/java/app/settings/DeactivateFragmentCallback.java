/*
 * Single-method callback that receives a deactivate screen fragment to act on.
 */
package app.settings;

import com.lanvitia.android.ui.profile.settings.DeactivateFragment;

public interface DeactivateFragmentCallback {
  void handleDeactivate(DeactivateFragment paramDeactivateFragment);
}
