/*
 * Handles two buttons on different profile fragments, picked by the action code. Code 0 treats the
 * stored fragment as a HalfProfileFragment and runs its mute block through StateUtils.withState.
 * Every other code treats it as a ProfileFragment and runs an onViewCreated block the same way.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;

import viewstate.StateUtils;

/** Click listener that runs one of two profile actions, chosen by {@code action}. */
public final class ProfileMuteClickListener implements View.OnClickListener {

    /**
     * Ties the code to the fragment type: 0 needs a HalfProfileFragment and any other value a
     * ProfileFragment, or the cast throws on click.
     */
    public final int action;
    public final BaseFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HalfProfileFragment this_setUpViews = (HalfProfileFragment) this.fragment;
                StateUtils.withState(this_setUpViews.getViewModel(), new HalfProfileFragment$handleMute$1(this_setUpViews));
                return;
            // Every non-zero code reaches this branch and its ProfileFragment cast.
            default:
                ProfileFragment this_onViewCreated = (ProfileFragment) this.fragment;
                StateUtils.withState(this_onViewCreated.getViewModel(), new ProfileFragment$onViewCreated$11$1(this_onViewCreated));
                return;
        }
    }

    public ProfileMuteClickListener(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }
}
