/*
 * Forwards a create-club switch's checked changes to the fragment's view model as
 * ClubPrivacyChanged actions.
 */
package app.ui.listeners2;

import android.widget.CompoundButton;

import com.lanvitia.android.ui.clubs.create.CreateClubFragment;

public final class ClubPrivacyListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateClubFragment fragment;
    public ClubPrivacyListener(CreateClubFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The new checked state is passed through unchanged.
        this.fragment.getViewModel().sendAction(new ClubPrivacyChanged(z));
    }
}
