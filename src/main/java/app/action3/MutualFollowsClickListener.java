/*
 * View click listener that asks the half-profile fragment to show the mutual-follows list of the
 * stored user profile.
 */
package app.action3;

import android.view.View;

import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.ui.profile.FollowListType;
import com.lanvitia.android.ui.profile.HalfProfileFragment;

public final class MutualFollowsClickListener implements View.OnClickListener {
    public final HalfProfileFragment fragment;
    public final UserProfile userProfile;

    public MutualFollowsClickListener(HalfProfileFragment halfProfileFragment, UserProfile userProfile) {
        this.fragment = halfProfileFragment;
        this.userProfile = userProfile;
    }

    @Override
    public final void onClick(View view) {
        UserProfile userProfile = this.userProfile;
        // A null profile is not rejected: showFollowList then receives a null id along with
        // MUTUAL_FOLLOWS.
        this.fragment.showFollowList(userProfile != null ? userProfile.getId() : null, FollowListType.MUTUAL_FOLLOWS);
    }
}
