/*
 * View click listener that, from the half profile, opens whoever invited the profiled user: the
 * inviting club's screen when one is set, otherwise the inviting user's full profile if there is
 * one.
 */
package app.action3;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.user.BasicUser;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.ui.clubs.ClubArgs;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.ProfileArgs;
import com.lanvitia.app.R;

import app.util3.FragmentArgsUtils;

import navigation.ClubNavigator;

public final class ProfileOpenClickListener implements View.OnClickListener {
    public final HalfProfileState state;
    public final HalfProfileFragment fragment;

    public ProfileOpenClickListener(HalfProfileState halfProfileState, HalfProfileFragment halfProfileFragment) {
        this.state = halfProfileState;
        this.fragment = halfProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        HalfProfileState halfProfileState = this.state;
        HalfProfileFragment halfProfileFragment = this.fragment;
        UserProfile userProfile = halfProfileState.userProfile;
        // Without a loaded profile nothing is opened.
        if (userProfile != null) {
            SourceLocation sourceLocation = SourceLocation.PROFILE;
            BasicUser invitedByUser = userProfile.invitedByUser;
            // A user is opened only when no club is set; a club is opened whenever one is set.
            if (invitedByUser != null && userProfile.invitedByClub == null) {
                // The inviting user is rebuilt as a fresh BasicUser from its id, name, photo url
                // and username, and the ProfileArgs bundle is navigated to by destination id.
                ClubNavigator.navigateToDestination(halfProfileFragment, R.id.profileFragment, FragmentArgsUtils.toBundle(new ProfileArgs(invitedByUser.getId(), null, new BasicUser(invitedByUser.getId().intValue(), invitedByUser.name, invitedByUser.photoUrl, invitedByUser.username), false, sourceLocation, null, 26)), null, 12);
            }
            ClubWithAdmin invitedByClub = userProfile.invitedByClub;
            // Example: invitedByClub and invitedByUser both set still opens only the club; both
            // null opens nothing.
            if (invitedByClub != null) {
                // The club is reached through HalfProfileToClub directions carrying its clubId and
                // slug, with a PROFILE source.
                ClubNavigator.navigateWithDirections(halfProfileFragment, new HalfProfileToClub(new ClubArgs(Integer.valueOf(invitedByClub.clubId), null, null, false, sourceLocation, invitedByClub.slug, 30)), null);
            }
        }
    }
}
