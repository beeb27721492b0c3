/*
 * Swipe-to-refresh listener that asks the wall view model to refresh.
 */
package com.lanvitia.dralerex.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class WallRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EvneBexWallFragment fragment;

    public WallRefreshListener(EvneBexWallFragment evneBexWallFragment) {
        this.fragment = evneBexWallFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        EvneBexWallFragment fragment = this.fragment;
        // The same Refresh singleton is sent on every pull, so repeated pulls produce identical
        // events.
        fragment.getViewModel().process(EvneBexWallViewModel.Refresh.INSTANCE);
    }
}
