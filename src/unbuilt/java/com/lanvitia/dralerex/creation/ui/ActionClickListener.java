/*
 * Handles clicks for two controls of MeldaVexFragment, chosen by variant. Variant 0 sends
 * BackClicked to the fragment's view model. Any other value launches a contacts-loading task
 * through launchInViewModel.
 */
package com.lanvitia.dralerex.creation.ui;

import android.view.View;

import viewmodelscopes.CoroutineScopes;

import intrinsics.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int variant;
    public final MeldaVexFragment fragment;

    public ActionClickListener(MeldaVexFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Every value other than 0 falls to default, so a new variant needs its own case before
        // default or it will start the contacts task.
        switch (this.variant) {
            case 0:
                MeldaVexFragment thisFragment = this.fragment;
                MeldaVexFragment.Companion companion = MeldaVexFragment.companion;
                Intrinsics.checkNotNullParameter(thisFragment, "this$0");
                thisFragment.getViewModel().dispatch(MeldaVexViewModel.BackClicked.INSTANCE);
                return;
            default:
                MeldaVexFragment hostFragment = this.fragment;
                MeldaVexFragment.Companion companionObject = MeldaVexFragment.companion;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                // A new task object holding the fragment is built on each click, so repeated
                // clicks hand launchInViewModel separate tasks.
                CoroutineScopes.launchInViewModel(hostFragment.getViewModel(), new MeldaVexFragment$loadContactsIfNeeded$1(hostFragment));
                return;
        }
    }
}
