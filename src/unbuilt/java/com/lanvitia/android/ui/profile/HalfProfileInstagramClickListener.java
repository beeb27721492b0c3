/*
 * Serves two half profile buttons from one class, picked by the action code. Code 0 sends the view
 * model and an Instagram navigation block to StateUtils.withState. Every other code sends a
 * different setUpViews block the same way.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import viewstate.StateUtils;

/** Click listener that runs one of two half profile actions, chosen by {@code action}. */
public final class HalfProfileInstagramClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor. 0 selects the Instagram navigation block and any other value
     * selects the second block.
     */
    public final int action;
    public final HalfProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HalfProfileFragment this_setUpViews = this.fragment;
                StateUtils.withState(this_setUpViews.getViewModel(), new HalfProfileFragment$navigateToInstagram$1(this_setUpViews));
                return;
            // Reached by any code other than 0, so 1, -1 and 5 all run the same block.
            default:
                HalfProfileFragment this_setUpViews2 = this.fragment;
                StateUtils.withState(this_setUpViews2.getViewModel(), new HalfProfileUtil$setUpViews$15$1(this_setUpViews2));
                return;
        }
    }

    public HalfProfileInstagramClickListener(HalfProfileFragment halfProfileFragment, int i) {
        this.action = i;
        this.fragment = halfProfileFragment;
    }
}
