/*
 * Scroll listener that shows the list screen's top shadow only while the item list is scrolled
 * away from its top.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;

import com.lanvitia.android.extensions.ViewExtensionsKt;

public final class EvneBexListScrollListener implements View.OnScrollChangeListener {

    public final EvneBexListFragment fragment;

    public EvneBexListScrollListener(EvneBexListFragment evneBexListFragment) {
        this.fragment = evneBexListFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        EvneBexListFragment evneBexListFragment = this.fragment;
        EvneBexListFragment.Companion companion = EvneBexListFragment.Companion;
        View topShadow = evneBexListFragment.getViewBinding().topShadow;
        // Reads the item list's own vertical offset instead of the scrollY argument: an offset of
        // 0 (at the top) hides the shadow, while any positive offset, such as 12, shows it.
        ViewExtensionsKt.setVisible(topShadow, evneBexListFragment.getViewBinding().evneBexItems.computeVerticalScrollOffset() > 0);
    }
}
