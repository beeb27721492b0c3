/*
 * Declares one callback that receives a profile fragment.
 */
package app.di2;

import com.lanvitia.android.ui.profile.ProfileFragment;

public interface ProfileCallback {
    void onProfileAction(ProfileFragment fragment);
}
