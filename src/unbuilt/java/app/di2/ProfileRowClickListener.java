/*
 * Click handler for profile rows, chosen by a kind code fixed at construction. Depending on the
 * kind, it shows the profile photo, follows the profile's inviter to a user profile or a club, or
 * opens the following list. Every branch reads the held state at click time, so it reflects
 * whatever the state holds then.
 */
package app.di2;

import android.view.View;

import args.BundleArgs;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.user.BasicUser;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.ui.profile.FollowListType;
import com.lanvitia.android.ui.profile.ProfileArgs;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.app.R;

import id.NavigationUtils;

public final class ProfileRowClickListener implements View.OnClickListener {
    public final int kind;

    public final ProfileFragment fragment;
    public final ProfileState2 state;

    public ProfileRowClickListener(ProfileFragment profileFragment, ProfileState2 profileState, int i) {
        this.kind = i;
        this.fragment = profileFragment;
        this.state = profileState;
    }

    /**
     * Shortcut for the inviter row; it always sets kind 1.
     */
    public ProfileRowClickListener(ProfileState2 profileState, ProfileFragment profileFragment) {
        this.kind = 1;
        this.state = profileState;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts as null so a missing profile, or a profile with no photo URL, ends up as the
        // empty string below.
        String photoUrl = null;
        switch (this.kind) {
            case 0: {
                UserProfile profile = this.state.profile;
                if (profile != null) {
                    photoUrl = profile.photoUrl;
                }
                // The fragment always receives a non-null string; it is empty when there is no
                // photo.
                this.fragment.showProfilePhoto(photoUrl == null ? "" : photoUrl);
                return;
            }
            case 1: {
                UserProfile profile = this.state.profile;
                if (profile != null) {
                    BasicUser user = profile.invitedByUser;
                    // The user profile opens only when no inviting club is set. When both are set,
                    // only the club opens below.
                    if (user != null && profile.invitedByClub == null) {
                        SourceLocation location = SourceLocation.PROFILE;
                        NavigationUtils.navigate(this.fragment, R.id.profileFragment,
                                BundleArgs.toBundle(new ProfileArgs(user.getId(), null,
                                new BasicUser(user.getId().intValue(), user.name, user.photoUrl, user.username), false, location,
                                null, 26)), null, 12);
                    }
                    // Checked on its own, so a club inviter opens whether or not an inviting user
                    // exists.
                    ClubWithAdmin club = profile.invitedByClub;
                    if (club != null) {
                        this.fragment.openClub(club);
                    }
                }
                return;
            }
            default:
                // Any kind other than 0 and 1 opens the following list for the state's userId.
                this.fragment.showFollowList(this.state.userId, FollowListType.FOLLOWING);
                return;
        }
    }
}
