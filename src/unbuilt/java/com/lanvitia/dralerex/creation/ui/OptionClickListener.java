/*
 * Handles two click targets of MeldaVexFragment, chosen by variant. Variant 0 launches a task and
 * then dispatches DismissSheet. Any other value dispatches ShowMembers.
 */
package com.lanvitia.dralerex.creation.ui;

import android.view.View;

import viewmodelscopes.CoroutineScopes;

import intrinsics.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final int variant;
    public final MeldaVexFragment fragment;

    public OptionClickListener(MeldaVexFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                MeldaVexFragment thisFragment = this.fragment;
                MeldaVexFragment.Companion companion = MeldaVexFragment.companion;
                Intrinsics.checkNotNullParameter(thisFragment, "this$0");
                // The task is launched before DismissSheet is dispatched, so it has already
                // started by the time the dismiss event reaches the view model.
                CoroutineScopes.launchInViewModel(thisFragment.getViewModel(), new MeldaVexFragment$onViewCreated$2$1(thisFragment));
                thisFragment.getViewModel().dispatch(MeldaVexViewModel.DismissSheet.INSTANCE);
                return;
            // Every variant other than 0 lands here and only dispatches ShowMembers, with no task
            // launched.
            default:
                MeldaVexFragment hostFragment = this.fragment;
                MeldaVexFragment.Companion companionObject = MeldaVexFragment.companion;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                hostFragment.getViewModel().dispatch(MeldaVexViewModel.ShowMembers.INSTANCE);
                return;
        }
    }
}
