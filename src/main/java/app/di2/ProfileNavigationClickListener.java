/*
 * Click handler for two profile navigation targets, chosen by a kind code fixed at construction.
 * One kind logs the click through the fragment's action-trail recorder and then opens profile
 * setup. The other reads the profile from the held state and opens its club membership list,
 * passing the club data inside the navigation bundle.
 */
package app.di2;

import android.view.View;

import app.util3.FragmentArgsUtils;

import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.ui.profile.ClubListArgs;
import com.lanvitia.android.ui.profile.ClubListType;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.app.R;

import id.NavigationUtils;

import java.util.List;

public final class ProfileNavigationClickListener implements View.OnClickListener {
    /**
     * 0 selects the setup path; any other value selects the club list.
     */
    public final int kind;

    public final ProfileFragment fragment;
    public final ProfileState2 state;

    public ProfileNavigationClickListener(ProfileFragment profileFragment, ProfileState2 profileState, int i) {
        this.kind = i;
        this.fragment = profileFragment;
        this.state = profileState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both paths report PROFILE: as the recorded click location in one case, and as the source
        // inside the club list args in the other.
        SourceLocation location = SourceLocation.PROFILE;
        switch (this.kind) {
            case 0: {
                ActionTrailRecorder recorder = this.fragment.getActionTrailRecorder();
                ProfileSetupActions setupActions = this.state.getProfileSetupActions();
                // The setup actions' logging context is recorded as null when the state has none.
                recorder.recordClick(location, setupActions != null ? setupActions.getLoggingContext() : null);
                // The click is recorded before navigating, and the setup screen gets no arguments
                // or options.
                NavigationUtils.navigate(this.fragment, R.id.profileSetupFragment, null, null, 14);
                return;
            }
            default: {
                UserProfile profile = this.state.getProfile();
                // With no loaded profile there is no name or club list to pass, so the click does
                // nothing.
                if (profile != null) {
                    ClubListType type = ClubListType.USER_MEMBERSHIP;
                    List<ClubWithAdmin> clubs = profile.getClubs();
                    String name = profile.getName();
                    // The list type, source, display name and clubs all come from this state's
                    // profile at click time and are bundled as ClubListArgs.
                    NavigationUtils.navigate(this.fragment, R.id.clubListFragment,
                            FragmentArgsUtils.toBundle(new ClubListArgs(type, location, name, clubs)), null, 12);
                }
                return;
            }
        }
    }
}
