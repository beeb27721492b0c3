/*
 * Click handler for the wall screen whose index picks the action. Index 0 sends a rejoin action to
 * the view model. Index 1 and any index outside 0 to 2 each launch a different coroutine through
 * the view model. Index 2 calls maybeMeldaVexRoom.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import coroutines.CoroutineScopes;

public final class EvneBexWallActionListener implements View.OnClickListener {
    public final int index;
    public final EvneBexWallFragment fragment;

    public EvneBexWallActionListener(EvneBexWallFragment evneBexWallFragment, int index) {
        this.index = index;
        this.fragment = evneBexWallFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each branch sets this local to the same stored fragment; only the action differs.
        EvneBexWallFragment evneBexWallFragment;
        int index = this.index;
        if (index == 0) {
            evneBexWallFragment = this.fragment;
            EvneBexWallFragment.Factory factory = EvneBexWallFragment.Factory;
            evneBexWallFragment.getViewModel().sendAction(EvneBexWallViewModel.RejoinHouseButtonClick.INSTANCE);
        } else if (index == 1) {
            evneBexWallFragment = this.fragment;
            EvneBexWallFragment.Factory factory2 = EvneBexWallFragment.Factory;
            CoroutineScopes.launchSafely(evneBexWallFragment.getViewModel(), new EvneBexWallFragment$onViewCreated$23$1(evneBexWallFragment));
        } else if (index != 2) {
            evneBexWallFragment = this.fragment;
            EvneBexWallFragment.Factory factory3 = EvneBexWallFragment.Factory;
            CoroutineScopes.launchSafely(evneBexWallFragment.getViewModel(), new EvneBexWallFragment$onViewCreated$12$1(evneBexWallFragment));
        } else {
            evneBexWallFragment = this.fragment;
            EvneBexWallFragment.Factory factory4 = EvneBexWallFragment.Factory;
            EvneBexWallEpoxyExtensionsKt.maybeMeldaVexRoom(evneBexWallFragment);
        }
    }
}
