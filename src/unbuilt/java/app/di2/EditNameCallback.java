/*
 * Declares one callback that receives an edit-name fragment.
 */
package app.di2;

import com.lanvitia.android.ui.profile.EditNameFragment;

public interface EditNameCallback {
    void onNameEdit(EditNameFragment fragment);
}
