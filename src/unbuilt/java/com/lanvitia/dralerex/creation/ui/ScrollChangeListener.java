/*
 * Reacts to each scroll change of a view in MeldaVexFragment by launching a new task through the
 * fragment's view model. The scroll offsets passed in are not used.
 */
package com.lanvitia.dralerex.creation.ui;

import android.view.View;

import viewmodelscopes.CoroutineScopes;

import intrinsics.Intrinsics;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final MeldaVexFragment fragment;

    public ScrollChangeListener(MeldaVexFragment meldaVexFragment) {
        this.fragment = meldaVexFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        MeldaVexFragment meldaVexFragment = this.fragment;
        MeldaVexFragment.Companion companion = MeldaVexFragment.companion;
        Intrinsics.checkNotNullParameter(meldaVexFragment, "this$0");
        // Runs on every scroll event, so a single fling can start many launches, each with a
        // freshly created task object.
        CoroutineScopes.launchInViewModel(meldaVexFragment.getViewModel(), new MeldaVexFragment$onViewCreated$7$1(meldaVexFragment));
    }
}
