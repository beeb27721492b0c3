/*
 * Handles two buttons on different profile fragments, picked by the action code. Code 0 casts the
 * stored fragment to ProfileFragment and navigates to the branoRenFragment destination with slide
 * and stay animations. Every other code casts it to HalfProfileFragment and passes its view model
 * and a setUpViews block to StateUtils.withState.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;

import id.NavigationUtils;
import navoptions.NavigationOptions;
import viewstate.StateUtils;

/** Click listener that runs one of two profile actions, chosen by {@code action}. */
public final class ProfileBranoRenClickListener implements View.OnClickListener {

    /**
     * Must match the fragment type: 0 needs a ProfileFragment and anything else a
     * HalfProfileFragment, or the cast throws ClassCastException on click.
     */
    public final int action;
    public final BaseFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProfileFragment this_setUpViews = (ProfileFragment) this.fragment;
                // Uses the same navigation options as the settings navigation elsewhere in this
                // package, but with a different destination id.
                NavigationUtils.navigate(this_setUpViews, R.id.branoRenFragment, null, new NavigationOptions(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 10);
                return;
            // Any code other than 0 lands here, so a ProfileFragment paired with code 1 fails the
            // cast.
            default:
                HalfProfileFragment this_setUpViews2 = (HalfProfileFragment) this.fragment;
                StateUtils.withState(this_setUpViews2.getViewModel(), new HalfProfileUtil$setUpViews$3$1(this_setUpViews2));
                return;
        }
    }

    public ProfileBranoRenClickListener(BaseFragment baseFragment, int i) {
        this.action = i;
        this.fragment = baseFragment;
    }
}
