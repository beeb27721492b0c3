/*
 * Single-method callback that receives an EditPhotoFragment, usable as a lambda target.
 */
package app.action3;

import com.lanvitia.android.ui.profile.EditPhotoFragment;

public interface EditPhotoCallback {
    void accept(EditPhotoFragment editPhotoFragment);
}
