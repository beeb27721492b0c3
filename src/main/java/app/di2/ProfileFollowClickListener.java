/*
 * Click handler for a profile's follow counters. One class serves two buttons: the kind code
 * chosen at construction decides which follow list the fragment opens for the user in the held
 * profile state.
 */
package app.di2;

import android.view.View;

import com.lanvitia.android.ui.profile.FollowListType;
import com.lanvitia.android.ui.profile.ProfileFragment;

public final class ProfileFollowClickListener implements View.OnClickListener {
    public final int kind;

    public final ProfileFragment fragment;
    public final ProfileState2 state;

    public ProfileFollowClickListener(ProfileFragment profileFragment, ProfileState2 profileState, int i) {
        this.kind = i;
        this.fragment = profileFragment;
        this.state = profileState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 opens the mutual-follows list and any other kind opens followers. Both use the
        // state's userId as it is when the click happens.
        switch (this.kind) {
            case 0:
                this.fragment.showFollowList(this.state.userId, FollowListType.MUTUAL_FOLLOWS);
                return;
            default:
                this.fragment.showFollowList(this.state.userId, FollowListType.FOLLOWERS);
                return;
        }
    }
}
