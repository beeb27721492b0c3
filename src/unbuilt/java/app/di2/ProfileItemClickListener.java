/*
 * One view click handler serving three profile screens, chosen by a kind code fixed at
 * construction. The fragment and argument fields are untyped and are cast per branch. The branches
 * select a user in a follow list, open the mutual-follows list, or open a half event dialog for
 * the state's event.
 */
package app.di2;

import android.view.View;

import args.BundleArgs;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.data.models.local.EventInProfile;
import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.ui.events.HalfEventArgs;
import com.lanvitia.android.ui.profile.FollowListFragment;
import com.lanvitia.android.ui.profile.FollowListType;
import com.lanvitia.android.ui.profile.FollowListViewModel;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.app.R;

import id.NavigationUtils;

public final class ProfileItemClickListener implements View.OnClickListener {
    /**
     * 0 means follow-list row, 1 means half-profile mutual follows, and any other value means the
     * profile event card.
     */
    public final int kind;

    public final BaseFragment fragment;
    /**
     * Must match kind: UserInList for 0, UserProfile (nullable) for 1, ProfileState2 otherwise. A
     * wrong type throws ClassCastException.
     */
    public final Object argument;

    public ProfileItemClickListener(BaseFragment baseFragment, Object obj, int i) {
        this.kind = i;
        this.fragment = baseFragment;
        this.argument = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FollowListFragment followListFragment = (FollowListFragment) this.fragment;
                UserInList user = (UserInList) this.argument;
                followListFragment.getViewModel().process(new FollowListViewModel.SelectUser(user));
                return;
            }
            case 1: {
                HalfProfileFragment halfProfileFragment = (HalfProfileFragment) this.fragment;
                UserProfile profile = (UserProfile) this.argument;
                // A null profile still opens the list, with a null user id.
                halfProfileFragment.showFollowList(profile != null ? profile.getId() : null, FollowListType.MUTUAL_FOLLOWS);
                return;
            }
            default: {
                ProfileFragment profileFragment = (ProfileFragment) this.fragment;
                ProfileState2 state = (ProfileState2) this.argument;
                // The state's event must be set here; its id and origin are the only event fields
                // passed on. The remaining nulls and 61 are passed through unchanged.
                EventInProfile event = state.event;
                NavigationUtils.navigate(profileFragment, R.id.halfEventDialog,
                        BundleArgs.toBundle(new HalfEventArgs(null, Integer.valueOf(event.id), null, null, null, null, event.origin, 61)),
                        null, 12);
                return;
            }
        }
    }
}
