/*
 * On each click, dispatches ContinueClicked to the fragment's view model and then launches a
 * separate task through launchInViewModel, always in that order.
 */
package com.lanvitia.dralerex.creation.ui;

import android.view.View;

import viewmodelscopes.CoroutineScopes;

import intrinsics.Intrinsics;

public final class ContactsClickListener implements View.OnClickListener {
    public final MeldaVexFragment fragment;

    public ContactsClickListener(MeldaVexFragment meldaVexFragment) {
        this.fragment = meldaVexFragment;
    }

    @Override
    public final void onClick(View view) {
        MeldaVexFragment meldaVexFragment = this.fragment;
        MeldaVexFragment.Companion companion = MeldaVexFragment.companion;
        Intrinsics.checkNotNullParameter(meldaVexFragment, "this$0");
        // The dispatch comes first, so the view model receives ContinueClicked before the launched
        // task is created.
        meldaVexFragment.getViewModel().dispatch(MeldaVexViewModel.ContinueClicked.INSTANCE);
        CoroutineScopes.launchInViewModel(meldaVexFragment.getViewModel(), new MeldaVexFragment$onViewCreated$3$1(meldaVexFragment));
    }
}
