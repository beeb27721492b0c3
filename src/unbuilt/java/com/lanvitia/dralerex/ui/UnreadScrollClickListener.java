/*
 * Click handler for the wall screen with two behaviours: index 0 launches
 * EvneBexWallFragment$prepareScrollUnreadMessages$1 through launchSafely on the view model, and
 * any other index calls maybeMeldaVexRoom on the fragment.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import coroutines.CoroutineScopes;

public final class UnreadScrollClickListener implements View.OnClickListener {
    public final int index;
    public final EvneBexWallFragment fragment;

    public UnreadScrollClickListener(EvneBexWallFragment evneBexWallFragment, int index) {
        this.index = index;
        this.fragment = evneBexWallFragment;
    }

    @Override
    public final void onClick(View view) {
        // The non-zero test comes first, so indexes such as 1, 2 or -1 all take this branch and
        // only 0 reaches the coroutine launch.
        if (this.index != 0) {
            EvneBexWallFragment evneBexWallFragment = this.fragment;
            EvneBexWallFragment.Factory factory = EvneBexWallFragment.Factory;
            EvneBexWallEpoxyExtensionsKt.maybeMeldaVexRoom(evneBexWallFragment);
            return;
        }
        EvneBexWallFragment evneBexWallFragment2 = this.fragment;
        EvneBexWallFragment.Factory factory2 = EvneBexWallFragment.Factory;
        CoroutineScopes.launchSafely(evneBexWallFragment2.getViewModel(), new EvneBexWallFragment$prepareScrollUnreadMessages$1(evneBexWallFragment2));
    }
}
