/*
 * Declares one callback that receives an edit-username fragment.
 */
package app.di2;

import com.lanvitia.android.ui.profile.EditUsernameFragment;

public interface EditUsernameCallback {
    void onUsernameEdit(EditUsernameFragment fragment);
}
