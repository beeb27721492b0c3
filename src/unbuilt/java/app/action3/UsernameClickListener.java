/*
 * View click listener that passes the username from the profile state to the profile fragment's
 * username handler.
 */
package app.action3;

import android.view.View;

import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.ui.profile.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    /**
     * Its userProfile is read when the click happens, not when the listener is constructed.
     */
    public final ProfileState state;

    public UsernameClickListener(ProfileFragment profileFragment, ProfileState profileState) {
        this.fragment = profileFragment;
        this.state = profileState;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        ProfileState profileState = this.state;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        Intrinsics.checkNotNullParameter(profileState, "$state");
        // The profile may be null, and so may its username; in either case an empty string is
        // passed, so onUsernameClick never receives null from here.
        UserProfile value = profileState.userProfile;
        String str = null;
        if (value != null) {
            str = value.username;
        }
        if (str == null) {
            str = "";
        }
        profileFragment.onUsernameClick(str);
    }
}
