/*
 * Handles two half profile buttons with one class, picked by the action code given at
 * construction. Code 0 passes the view model and an avatar-click block to StateUtils.withState.
 * Any other code dismisses the fragment.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import viewstate.StateUtils;

/** Click listener that runs one of two half profile actions, chosen by {@code action}. */
public final class HalfProfileAvatarClickListener implements View.OnClickListener {

    public final int action;
    public final HalfProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HalfProfileFragment this_setUpViews = this.fragment;
                StateUtils.withState(this_setUpViews.getViewModel(), new HalfProfileUtil$handleOnAvatarClick$1(this_setUpViews));
                return;
            // Every code except 0 lands here, not only 1, so an unexpected code dismisses the
            // fragment.
            default:
                HalfProfileFragment this_setUpViews2 = this.fragment;
                this_setUpViews2.dismiss();
                return;
        }
    }

    public HalfProfileAvatarClickListener(HalfProfileFragment halfProfileFragment, int i) {
        this.action = i;
        this.fragment = halfProfileFragment;
    }
}
