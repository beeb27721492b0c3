/*
 * Click handler for EvneBexRecurringRoomSetupFragment in which the variant chooses between two
 * actions.
 */
package com.lanvitia.dralerex.recurrence;

import android.view.View;

import xm.d_2;

public final class EvneBexRecurringRoomSetupClickListener implements View.OnClickListener {

    // Selects which of the fragment's click actions this listener performs.
    public final int variant;
    public final EvneBexRecurringRoomSetupFragment fragment;


    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            // Variant 0 reports a back click to the view model as the shared BackClicked.INSTANCE
            // action, instead of closing the fragment itself.
            case 0: {
                EvneBexRecurringRoomSetupFragment evneBexRecurringRoomSetupFragment = fragment;
                EvneBexRecurringRoomSetupFragment.Factory factory = EvneBexRecurringRoomSetupFragment.factory;
                evneBexRecurringRoomSetupFragment.getViewModel().send(EvneBexRecurringRoomSetupViewModel.BackClicked.INSTANCE);
                return;
            }
            // Any variant besides 0 passes the view model and a fresh callback bound to the
            // fragment to d_2.E0.
            default: {
                EvneBexRecurringRoomSetupFragment evneBexRecurringRoomSetupFragment = fragment;
                EvneBexRecurringRoomSetupFragment.Factory factory = EvneBexRecurringRoomSetupFragment.factory;
                d_2.E0(evneBexRecurringRoomSetupFragment.getViewModel(), new EvneBexRecurringRoomSetupFragment$onViewCreated$6$1(evneBexRecurringRoomSetupFragment));
                return;
            }
        }
    }

    /**
     * Stores fragment and variant unchanged, and no check limits variant to 0 or 1.
     */
    public EvneBexRecurringRoomSetupClickListener(EvneBexRecurringRoomSetupFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
}
