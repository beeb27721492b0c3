/*
 * Handles two buttons on different profile fragments, picked by the action code. Code 0 casts to
 * HalfProfileFragment and passes its view model and a setUpViews block, which also gets the
 * clicked view, to StateUtils.withState. Every other code casts to ProfileFragment and sends a
 * name-warning block the same way.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;

import viewstate.StateUtils;

/** Click listener that runs one of two profile actions, chosen by {@code action}. */
public final class ProfileNameClickListener implements View.OnClickListener {

    /**
     * 0 needs a HalfProfileFragment and any other value a ProfileFragment; a mismatch throws
     * ClassCastException on click.
     */
    public final int action;
    public final BaseFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                HalfProfileFragment this_setUpViews = (HalfProfileFragment) this.fragment;
                StateUtils.withState(this_setUpViews.getViewModel(), new HalfProfileUtil$setUpViews$9$1(this_setUpViews, view));
                return;
            // Reached by any non-zero code. Unlike case 0, this block does not get the clicked
            // view.
            default:
                ProfileFragment this_setupViews = (ProfileFragment) this.fragment;
                StateUtils.withState(this_setupViews.getViewModel(), new ProfileFragment$showNameWarningDialog$1(this_setupViews));
                return;
        }
    }

    public ProfileNameClickListener(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }
}
