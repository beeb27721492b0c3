/*
 * Handles HalfProfileFragment clicks selected by a fixed index. Index 0 sends ProfileRefreshAction
 * to the view model, 3 asks PermissionUtil to request a permission with a callback, and 4
 * dismisses the fragment. Index 1, index 2 and every other value run a state callback through
 * StateExtensions.withState.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import com.lanvitia.permission.util.PermissionUtil;

import app.di2.ProfileRefreshAction;
import viewmodel.StateExtensions;

public final class HalfProfilePermissionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final HalfProfileFragment profileFragment;

    public HalfProfilePermissionClickListener(HalfProfileFragment halfProfileFragment, int i) {
        this.caseIndex = i;
        this.profileFragment = halfProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                // The refresh action is a shared singleton, so repeated clicks send the same
                // instance.
                this.profileFragment.getViewModel().processAction(ProfileRefreshAction.INSTANCE);
                return;
            case 1:
                StateExtensions.withState(this.profileFragment.getViewModel(), new HalfProfileFragment$showNotifyOptions$1(this.profileFragment));
                return;
            case 2:
                StateExtensions.withState(this.profileFragment.getViewModel(), new HalfProfileUtil$setUpViews$11$1(this.profileFragment));
                return;
            case 3:
                // Unlike the withState branches, this one does not go through the view model; the
                // callback is handed to PermissionUtil along with the fragment.
                PermissionUtil.INSTANCE.requestPermission(this.profileFragment, new HalfProfileUtil$setUpViews$16$1(this.profileFragment));
                return;
            case 4:
                // The clicked view is unused in every branch of this listener.
                this.profileFragment.dismiss();
                return;
            default:
                StateExtensions.withState(this.profileFragment.getViewModel(), new HalfProfileUtil$setUpViews$7$1(this.profileFragment));
                return;
        }
    }
}
