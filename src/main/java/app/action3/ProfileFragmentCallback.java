/*
 * Single-method callback that receives a ProfileFragment, usable as a lambda target.
 */
package app.action3;

import com.lanvitia.android.ui.profile.ProfileFragment;

public interface ProfileFragmentCallback {
    void accept(ProfileFragment profileFragment);
}
