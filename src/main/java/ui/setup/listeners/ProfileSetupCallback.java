/*
 * One-method callback that receives a ProfileSetupFragment to act on.
 */
package ui.setup.listeners;

import com.lanvitia.android.ui.setup.ProfileSetupFragment;

public interface ProfileSetupCallback {
    void accept(ProfileSetupFragment profileSetupFragment);
}
