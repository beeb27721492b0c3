/*
 * Single-method callback that receives an EditNameFragment, usable as a lambda target.
 */
package app.action3;

import com.lanvitia.android.ui.profile.EditNameFragment;

public interface EditNameCallback {
    void accept(EditNameFragment editNameFragment);
}
