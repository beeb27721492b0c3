/*
 * Callback contract through which an implementer receives an EditUsernameFragment to show.
 */
package app.action3;

import com.lanvitia.android.ui.profile.EditUsernameFragment;

public interface EditUsernameFragmentConsumer {
    void showEditUsername(EditUsernameFragment editUsernameFragment);
}
