/*
 * Single-method callback that receives an EditBioFragment, usable as a lambda target.
 */
package app.action3;

import com.lanvitia.android.ui.profile.EditBioFragment;

public interface EditBioCallback {
    void accept(EditBioFragment editBioFragment);
}
