/*
 * Click handler for one user row in a follow list. It opens that user's profile screen, passing
 * the row's basic user data so the profile can use it as initial data.
 */
package app.di2;

import android.view.View;

import args.BundleArgs;

import com.lanvitia.android.data.models.local.user.BasicUser;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.ui.profile.FollowListFragment;
import com.lanvitia.android.ui.profile.ProfileArgs;
import com.lanvitia.app.R;

import id.NavigationUtils;

public final class FollowListUserClickListener implements View.OnClickListener {
    public final FollowListFragment fragment;
    public final UserInList user;
    public final FollowListState state;

    public FollowListUserClickListener(FollowListFragment followListFragment, UserInList userInList, FollowListState followListState) {
        this.fragment = followListFragment;
        this.user = userInList;
        this.state = followListState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserInList user = this.user;
        SourceLocation source = this.state.source;
        // The id, name, photo and username of the BasicUser all come from the clicked row, with
        // the id unboxed by intValue. The source location is taken from the list state, so the
        // profile records where it was opened from.
        NavigationUtils.navigate(this.fragment, R.id.profileFragment,
                BundleArgs.toBundle(new ProfileArgs(user.getId(), null, new BasicUser(user.getId().intValue(), user.name, user.photoUrl, user.username), false,
                source, null, 26)), null, 12);
    }
}
