/*
 * View click listener that routes a tap on a profile screen item to one of three handlers picked
 * by a type code. Code 0 opens the following list for a user profile on the half profile screen.
 * Code 1 forwards a replay tap to the half profile's paging controller. Any other code forwards a
 * channel tap to the full profile's paging controller, together with the clicked view.
 */
package app.di2;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.ui.profile.FollowListType;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;

public final class FragmentViewClickListener implements View.OnClickListener {

    // Selects which click action runs.
    public final int type;
    /**
     * Cast to HalfProfileFragment or ProfileFragment by code on click, so it must match the code.
     */
    public final BaseFragment fragment;
    public final Object target;

    public FragmentViewClickListener(BaseFragment baseFragment, Object obj, int i) {
        this.type = i;
        this.fragment = baseFragment;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            HalfProfileFragment halfProfileFragment = (HalfProfileFragment) this.fragment;
            UserProfile userProfile = (UserProfile) this.target;
            // A null profile is allowed and passes a null id to showFollowList instead of
            // throwing.
            halfProfileFragment.showFollowList(userProfile != null ? userProfile.getId() : null, FollowListType.FOLLOWING);
        } else if (i != 1) {
            ProfileFragment.ReplaysPagingController.onChannelClick((ProfileFragment) this.fragment, (RemoteChannelInRoom) this.target, view);
        } else {
            HalfProfileFragment.ReplaysPagingController.onReplayClick((HalfProfileFragment) this.fragment, (SimpleReplay) this.target, view);
        }
    }
}
