/*
 * Handles clicks that depend on the half-profile state captured at construction. Type 0 shows a
 * username warning dialog, but only when the state marks the profile as the viewer's own. Every
 * other type opens the profile's owner, either the user's profile screen or the club screen. Both
 * destinations are tagged with the PROFILE source location.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.user.BasicUser;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.ui.clubs.ClubArgs;
import com.lanvitia.app.R;

import app.di2.ClubDirections;
import app.action3.HalfProfileState2;
import coroutines.CoroutineScopes;
import directions.ProfileDirections;
import kotlin.jvm.internal.Intrinsics;
import id.NavigationUtils;

public final class HalfProfileStateClickListener2 implements View.OnClickListener {
    public final int type;
    /**
     * The state read by both branches; each branch checks it for null before using it.
     */
    public final HalfProfileState2 state;
    public final HalfProfileFragment fragment;

    public  HalfProfileStateClickListener2(HalfProfileState2 state, HalfProfileFragment fragment, int type) {
        this.type=type;
        this.state = state;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type){
            case 0:{
                HalfProfileState2 state = this.state;
                HalfProfileFragment this$0 = this.fragment;
                HalfProfileFragment.HalfProfileCompanion halfProfileCompanion = HalfProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(state, "$state");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (state.isSelf) {
                    CoroutineScopes.execute(this$0.getViewModel(), new HalfProfileFragment$showUsernameWarningDialog$1(this$0));
                    break;
                }

                return;
                }
            default:{
                HalfProfileState2 state2 = this.state;
                final HalfProfileFragment this$02 = this.fragment;
                HalfProfileFragment.HalfProfileCompanion halfProfileCompanion2 = HalfProfileFragment.Companion;
                Intrinsics.checkNotNullParameter(state2, "$state");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                UserProfile userProfile = state2.userProfile;
                // A null user profile makes the click a no-op.
                if (userProfile != null) {
                    SourceLocation sourceLocation = SourceLocation.PROFILE;
                    BasicUser user = userProfile.user;
                    // The profile screen opens only when there is a user and no club. For example,
                    // a user with a null club opens the profile screen, a user with a club opens
                    // only the club screen, and no user with no club does nothing.
                    if (!(user == null || userProfile.club != null)) {
                        // Passes a new BasicUser into the profile arguments, copying the user's
                        // id, username, name and photo URL, together with the PROFILE source
                        // location.
                        NavigationUtils.navigate$default(this$02, R.id.profileFragment, ProfileDirections.actionGlobalProfileFragment(new ProfileArgs(user.getId(), null, new BasicUser(user.getId().intValue(), user.username, user.name, user.photoUrl), false, sourceLocation, null, 26)), null, 12);
                    }
                    ClubWithAdmin club = userProfile.club;
                    if (club != null) {
                        // The club screen receives the club id and invite code along with the same
                        // source location.
                        NavigationUtils.navigateTo(this$02, new ClubDirections(new ClubArgs(Integer.valueOf(club.clubId), null, null, false, sourceLocation, club.inviteCode, 30)), null);
                    }
                }
                return;
            }
        }


    }
}
