/*
 * View click listener that asks the half-profile fragment to show the followers list of the stored
 * user profile.
 */
package app.action3;

import android.view.View;

import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.ui.profile.FollowListType;
import com.lanvitia.android.ui.profile.HalfProfileFragment;

public final class FollowersClickListener implements View.OnClickListener {
    public final HalfProfileFragment fragment;
    public final UserProfile userProfile;

    public FollowersClickListener(HalfProfileFragment halfProfileFragment, UserProfile userProfile) {
        this.fragment = halfProfileFragment;
        this.userProfile = userProfile;
    }

    @Override
    public final void onClick(View view) {
        UserProfile userProfile = this.userProfile;
        // A null profile is not rejected: showFollowList then receives a null id along with
        // FOLLOWERS.
        this.fragment.showFollowList(userProfile != null ? userProfile.getId() : null, FollowListType.FOLLOWERS);
    }
}
