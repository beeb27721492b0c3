/*
 * Tap handler that logs the action's logging context to the fragment's action trail and then lets
 * the fragment's static handler carry out that action.
 */
package ui.setup.listeners;

import android.view.View;

import com.lanvitia.android.data.models.local.setup.ProfileSetupAction;
import com.lanvitia.android.ui.setup.ProfileSetupFragment;

public final class ProfileSetupActionTapListener implements View.OnClickListener {

    public final ProfileSetupFragment fragment;

    public final ProfileSetupAction action;

    public ProfileSetupActionTapListener(ProfileSetupFragment profileSetupFragment, ProfileSetupAction profileSetupAction) {
        this.fragment = profileSetupFragment;
        this.action = profileSetupAction;
    }

    @Override
    public final void onClick(View view) {
        ProfileSetupFragment profileSetupFragment = this.fragment;
        ProfileSetupAction profileSetupAction = this.action;
        // Logging precedes handling, so the entry is kept even when the handler leaves the screen
        // or fails.
        profileSetupFragment.getActionTrailRecorder().record(profileSetupAction.loggingContext);
        ProfileSetupFragment.handleAction(profileSetupFragment, profileSetupAction);
    }
}
