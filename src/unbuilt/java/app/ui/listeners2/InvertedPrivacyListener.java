/*
 * Forwards a create-club switch's checked changes to the fragment's view model as
 * ClubVisibilityChanged actions, using the inverted value, so checking the switch sends false and
 * unchecking it sends true.
 */
package app.ui.listeners2;

import android.widget.CompoundButton;

import com.lanvitia.android.ui.clubs.create.CreateClubFragment;

public final class InvertedPrivacyListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateClubFragment fragment;
    public InvertedPrivacyListener(CreateClubFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The action takes the opposite of the switch state
        this.fragment.getViewModel().sendAction(new ClubVisibilityChanged(!z));
    }
}
