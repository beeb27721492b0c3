/*
 * Click handler that records a profile setup action's logging context in the fragment's action
 * trail, then passes the action to the fragment's static handler.
 */
package ui.setup.listeners;

import android.view.View;

import com.lanvitia.android.data.models.local.setup.ProfileSetupAction;
import com.lanvitia.android.ui.setup.ProfileSetupFragment;

public final class ProfileSetupActionClickListener implements View.OnClickListener {

    public final ProfileSetupFragment fragment;

    public final ProfileSetupAction action;

    public ProfileSetupActionClickListener(ProfileSetupFragment profileSetupFragment, ProfileSetupAction profileSetupAction) {
        this.fragment = profileSetupFragment;
        this.action = profileSetupAction;
    }

    @Override
    public final void onClick(View view) {
        ProfileSetupFragment profileSetupFragment = this.fragment;
        ProfileSetupAction profileSetupAction = this.action;
        // Recording runs before handling, so the trail entry is written even if handling navigates
        // away or throws.
        profileSetupFragment.getActionTrailRecorder().record(profileSetupAction.loggingContext);
        ProfileSetupFragment.handleAction(profileSetupFragment, profileSetupAction);
    }
}
