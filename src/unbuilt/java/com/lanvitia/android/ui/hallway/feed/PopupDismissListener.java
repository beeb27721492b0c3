/*
 * Dismiss handler that clears the fragment's userPopup field when the popup window closes, so the
 * fragment stops holding the dismissed popup.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final FeedListFragment fragment;

    public PopupDismissListener(FeedListFragment feedListFragment) {
        this.fragment = feedListFragment;
    }

    @Override
    public final void onDismiss() {
        FeedListFragment feedListFragment = this.fragment;
        feedListFragment.userPopup = null;
    }
}
