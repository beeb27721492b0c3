/*
 * View click listener that opens the club list of the profiled user's club memberships, built from
 * the half-profile state's user profile and navigated from the half-profile fragment.
 */
package app.action3;

import android.view.View;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.ui.profile.ClubListArgs;
import com.lanvitia.android.ui.profile.ClubListType;
import com.lanvitia.android.ui.profile.HalfProfileFragment;

import navigation.ClubNavigator;

public final class ClubListClickListener implements View.OnClickListener {
    public final HalfProfileFragment fragment;
    public final HalfProfileState state;

    public ClubListClickListener(HalfProfileFragment halfProfileFragment, HalfProfileState halfProfileState) {
        this.fragment = halfProfileFragment;
        this.state = halfProfileState;
    }

    @Override
    public final void onClick(View view) {
        HalfProfileFragment halfProfileFragment = this.fragment;
        HalfProfileState halfProfileState = this.state;
        UserProfile userProfile = halfProfileState.userProfile;
        // With no loaded profile the click does nothing.
        if (userProfile != null) {
            // ClubListArgs pairs the USER_MEMBERSHIP type and PROFILE source with the user's
            // display name and clubs as stored in the profile.
            ClubNavigator.navigateWithDirections(halfProfileFragment, new HalfProfileToClubList(new ClubListArgs(ClubListType.USER_MEMBERSHIP, SourceLocation.PROFILE, userProfile.displayName, userProfile.clubs)), null);
        }
    }
}
