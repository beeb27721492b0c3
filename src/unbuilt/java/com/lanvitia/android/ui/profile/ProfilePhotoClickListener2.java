/*
 * Serves two ProfileFragment buttons from one class, picked by the action code. Code 0 passes the
 * view model and an edit-photo navigation block to StateUtils.withState. Every other code passes a
 * menu block, which also gets the clicked view, the same way.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import viewstate.StateUtils;

/** Click listener that runs one of two profile actions, chosen by {@code action}. */
public final class ProfilePhotoClickListener2 implements View.OnClickListener {

    public final int action;
    /**
     * Always a ProfileFragment, so unlike the listeners that store a BaseFragment, no cast is
     * needed and any code is type-safe.
     */
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProfileFragment this_onViewCreated = this.fragment;
                StateUtils.withState(this_onViewCreated.getViewModel(), new ProfileFragment$navigateToEditPhoto$1(this_onViewCreated));
                return;
            // Any code other than 0 lands here, and only this branch hands the clicked view on to
            // its block.
            default:
                ProfileFragment this_onViewCreated2 = this.fragment;
                StateUtils.withState(this_onViewCreated2.getViewModel(), new ProfileFragment$showMenu$1(this_onViewCreated2, view));
                return;
        }
    }

    public ProfilePhotoClickListener2(ProfileFragment profileFragment, int i) {
        this.action = i;
        this.fragment = profileFragment;
    }
}
