/*
 * Declares one callback that receives an edit-bio fragment.
 */
package app.di2;

import com.lanvitia.android.ui.profile.EditBioFragment;

public interface EditBioCallback {
    void onBioEdit(EditBioFragment fragment);
}
