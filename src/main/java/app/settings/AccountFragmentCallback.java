/*
 * Single-method callback that receives an account screen fragment to act on.
 */
package app.settings;

import com.lanvitia.android.ui.profile.settings.AccountFragment;

public interface AccountFragmentCallback {
  void handleAccount(AccountFragment paramAccountFragment);
}
