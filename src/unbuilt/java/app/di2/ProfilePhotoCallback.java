/*
 * Declares one callback that receives a profile photo fragment.
 */
package app.di2;

import com.lanvitia.android.ui.profile.ProfilePhotoFragment;

public interface ProfilePhotoCallback {
    void onPhotoAction(ProfilePhotoFragment fragment);
}
