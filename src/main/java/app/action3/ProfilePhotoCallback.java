/*
 * Single-method callback that receives a ProfilePhotoFragment, usable as a lambda target.
 */
package app.action3;

import com.lanvitia.android.ui.profile.ProfilePhotoFragment;

public interface ProfilePhotoCallback {
    void accept(ProfilePhotoFragment profilePhotoFragment);
}
