/*
 * View click listener for one user row of a follow list: it opens the profile screen for that user
 * and passes along the source location held in the list state.
 */
package app.action3;

import android.view.View;

import com.lanvitia.android.data.models.local.user.BasicUser;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.ui.profile.FollowListFragment;
import com.lanvitia.android.ui.profile.ProfileArgs;
import com.lanvitia.app.R;
import app.util3.FragmentArgsUtils;
import kotlin.jvm.internal.Intrinsics;
import navigation.ClubNavigator;

public final class FollowListUserClickListener implements View.OnClickListener {
    public final FollowListFragment fragment;
    public final UserInList user;
    public final FollowListState state;

    public FollowListUserClickListener(FollowListFragment followListFragment, UserInList userInList, FollowListState followListState) {
        this.fragment = followListFragment;
        this.user = userInList;
        this.state = followListState;
    }

    @Override
    public final void onClick(View view) {
        FollowListFragment followListFragment = this.fragment;
        UserInList userInList = this.user;
        FollowListState followListState = this.state;
        Intrinsics.checkNotNullParameter(followListFragment, "this$0");
        Intrinsics.checkNotNullParameter(userInList, "$user");
        Intrinsics.checkNotNullParameter(followListState, "$state");
        // The source location comes from the list state captured at construction rather than from
        // the user row, and it must be non-null.
        SourceLocation sourceLocation = followListState.source;
        Intrinsics.checkNotNullParameter(sourceLocation, "source");
        // ProfileArgs gets the user id plus a BasicUser built from the row's id (unboxed with
        // intValue), name, username and photo URL; FragmentArgsUtils packs the args into a Bundle
        // before navigating to R.id.profileFragment.
        ClubNavigator.navigate(followListFragment, R.id.profileFragment, FragmentArgsUtils.toBundle(new ProfileArgs(userInList.getId(), null, new BasicUser(userInList.getId().intValue(), userInList.name, userInList.username, userInList.photoUrl), false, sourceLocation, null, 26)), null, 12);
    }
}
