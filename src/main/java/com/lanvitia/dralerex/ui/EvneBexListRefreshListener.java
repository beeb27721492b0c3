/*
 * Pull-to-refresh handler that turns a swipe on the list screen into a Refresh action on the
 * fragment's view model.
 */
package com.lanvitia.dralerex.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class EvneBexListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final EvneBexListFragment fragment;

    public EvneBexListRefreshListener(EvneBexListFragment evneBexListFragment) {
        this.fragment = evneBexListFragment;
    }

    @Override
    public final void onRefresh() {
        EvneBexListFragment evneBexListFragment = this.fragment;
        EvneBexListFragment.Companion companion = EvneBexListFragment.Companion;
        // Every swipe sends Refresh with true; the flag's effect is decided by the view model.
        evneBexListFragment.getViewModel().processAction(new EvneBexListViewModel.Refresh(true));
    }
}
