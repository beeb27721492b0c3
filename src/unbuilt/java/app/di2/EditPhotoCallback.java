/*
 * Declares one callback that receives an edit-photo fragment.
 */
package app.di2;

import com.lanvitia.android.ui.profile.EditPhotoFragment;

public interface EditPhotoCallback {
    void onPhotoEdit(EditPhotoFragment fragment);
}
