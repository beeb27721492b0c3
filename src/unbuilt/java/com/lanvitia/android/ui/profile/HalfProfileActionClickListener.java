/*
 * Dispatches clicks on HalfProfileFragment by an index fixed at construction. Every branch calls
 * StateExtensions.withState with the fragment's view model and a callback object newly built on
 * each click, so no callback outlives its click.
 */
package com.lanvitia.android.ui.profile;

import android.view.View;

import viewmodel.StateExtensions;

public final class HalfProfileActionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final HalfProfileFragment profileFragment;

    public HalfProfileActionClickListener(HalfProfileFragment halfProfileFragment, int i) {
        this.caseIndex = i;
        this.profileFragment = halfProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indices 0 to 3 each map to a distinct callback; index 4 or any other value falls to the
        // default.
        switch (this.caseIndex) {
            case 0:
                StateExtensions.withState(this.profileFragment.getViewModel(), new HalfProfileFragment$navigateToInstagram$1(this.profileFragment));
                return;
            case 1:
                StateExtensions.withState(this.profileFragment.getViewModel(), new HalfProfileUtil$setUpViews$13$1(this.profileFragment));
                return;
            case 2:
                StateExtensions.withState(this.profileFragment.getViewModel(), new HalfProfileUtil$navigateToSendMoney$1(this.profileFragment));
                return;
            case 3:
                StateExtensions.withState(this.profileFragment.getViewModel(), new HalfProfileUtil$setUpViews$4$1(this.profileFragment));
                return;
            default:
                // Only this branch forwards the clicked view to its callback, so the callback
                // receives whichever view this listener is attached to.
                StateExtensions.withState(this.profileFragment.getViewModel(), new HalfProfileUtil$setUpViews$9$1(this.profileFragment, view));
                return;
        }
    }
}
