/*
 * Click handler for a profile setup action's secondary control. It first records the action's id
 * with the fragment's tracker, then passes the action to the fragment's static handleAction.
 */
package app.navigation.profilesetup;

import android.view.View;

import com.lanvitia.android.data.models.local.setup.ProfileSetupAction;
import com.lanvitia.android.ui.setup.ProfileSetupFragment;

public final class ProfileSetupSecondaryClickListener implements View.OnClickListener {
    public final ProfileSetupAction action;
    public final ProfileSetupFragment fragment;

    public ProfileSetupSecondaryClickListener(ProfileSetupFragment profileSetupFragment, ProfileSetupAction profileSetupAction) {
        this.fragment = profileSetupFragment;
        this.action = profileSetupAction;
    }

    @Override
    public final void onClick(View view) {
        // Tracking happens before handling, so the action is recorded even if handling fails.
        this.fragment.getTracker().trackAction(this.action.id);
        ProfileSetupFragment.handleAction(this.fragment, this.action);
    }
}
