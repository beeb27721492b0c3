/*
 * Declares one callback that receives an edit-alias fragment.
 */
package app.di2;

import com.lanvitia.android.ui.profile.EditAliasFragment;

public interface EditAliasCallback {
    void onAliasEdit(EditAliasFragment fragment);
}
