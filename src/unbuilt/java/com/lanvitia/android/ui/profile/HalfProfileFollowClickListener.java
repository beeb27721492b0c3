/*
 * Toggles following a user on the half profile. On each click it passes the fragment's view model
 * and a new toggle block, built from the fragment and the stored user, to StateUtils.withState.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import com.lanvitia.android.data.models.local.user.UserProfile;

import viewstate.StateUtils;

/** Click listener that toggles following the given user from the half profile. */
public final class HalfProfileFollowClickListener implements View.OnClickListener {

    public final HalfProfileFragment fragment;
    /**
     * This user is fixed when the listener is built, so a view showing a different user needs a
     * new listener.
     */
    public final UserProfile user;

    @Override
    public final void onClick(View view) {
        HalfProfileFragment this_setUpViews = this.fragment;
        UserProfile user = this.user;

        StateUtils.withState(this_setUpViews.getViewModel(), new HalfProfileFragment$toggleFollowUser$1(this_setUpViews, user));
    }

    public HalfProfileFollowClickListener(HalfProfileFragment halfProfileFragment, UserProfile userProfile) {
        this.fragment = halfProfileFragment;
        this.user = userProfile;
    }
}
