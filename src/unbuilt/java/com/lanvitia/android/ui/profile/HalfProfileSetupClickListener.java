/*
 * Maps a construction-time index to one HalfProfileFragment action: a refresh, a dismiss, a state
 * callback, user options or a popup menu. Index 0 refreshes here as in
 * HalfProfilePermissionClickListener, but dismiss is index 1 here and 4 there, so an index means
 * something different in each class.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import app.di2.ProfileRefreshAction;
import viewmodel.StateExtensions;

public final class HalfProfileSetupClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final HalfProfileFragment profileFragment;

    public HalfProfileSetupClickListener(HalfProfileFragment halfProfileFragment, int i) {
        this.caseIndex = i;
        this.profileFragment = halfProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                this.profileFragment.getViewModel().processAction(ProfileRefreshAction.INSTANCE);
                return;
            case 1:
                this.profileFragment.dismiss();
                return;
            case 2:
                StateExtensions.withState(this.profileFragment.getViewModel(), new HalfProfileUtil$setUpViews$15$1(this.profileFragment));
                return;
            case 3:
                // The fragment is passed both as the host and as the source of the view model used
                // for the options.
                CommonProfileFragmentUtilKt.showUserOptions(this.profileFragment, this.profileFragment.getViewModel());
                return;
            default:
                // The default takes index 4 and above; this is the only branch here that passes
                // the clicked view on.
                this.profileFragment.showPopupMenu(view);
                return;
        }
    }
}
