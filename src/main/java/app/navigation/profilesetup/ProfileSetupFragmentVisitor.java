/*
 * Callback interface whose single visit method receives a ProfileSetupFragment.
 */
package app.navigation.profilesetup;

import com.lanvitia.android.ui.setup.ProfileSetupFragment;

public interface ProfileSetupFragmentVisitor {
    void visit(ProfileSetupFragment profileSetupFragment);
}
