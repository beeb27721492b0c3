/*
 * Single-method callback that receives an EditAliasFragment, usable as a lambda target.
 */
package app.action3;

import com.lanvitia.android.ui.profile.EditAliasFragment;

public interface EditAliasCallback {
    void accept(EditAliasFragment editAliasFragment);
}
