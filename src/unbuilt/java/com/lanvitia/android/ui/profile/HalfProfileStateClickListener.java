/*
 * Serves two half profile buttons from one class, picked by the action code. Code 0 sends
 * EmptyEvent.INSTANCE straight to the view model's processAction without going through StateUtils.
 * Every other code passes a setUpViews block, which also gets the clicked view, to
 * StateUtils.withState.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import app.action3.EmptyEvent;
import viewstate.StateUtils;

/** Click listener that runs one of two half profile actions, chosen by {@code action}. */
public final class HalfProfileStateClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor. 0 selects the empty event and any other value selects the
     * block.
     */
    public final int action;
    public final HalfProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HalfProfileFragment this_setUpViews = this.fragment;
                this_setUpViews.getViewModel().processAction(EmptyEvent.INSTANCE);
                return;
            // Reached by any code other than 0. Only this branch hands the clicked view on, to the
            // block.
            default:
                HalfProfileFragment this_setUpViews2 = this.fragment;
                StateUtils.withState(this_setUpViews2.getViewModel(), new HalfProfileUtil$setUpViews$10$1(this_setUpViews2, view));
                return;
        }
    }

    public HalfProfileStateClickListener(HalfProfileFragment halfProfileFragment, int i) {
        this.action = i;
        this.fragment = halfProfileFragment;
    }
}
