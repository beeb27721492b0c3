/*
 * Click handler inside a user popup that sends a SendWaveAction for the popup's user to the
 * fragment's wave view model, then dismisses the popup.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.View;
import android.widget.PopupWindow;

import com.lanvitia.android.data.models.local.user.UserInStatus;

import wave.SendWaveAction;

public final class UserPopupReportListener implements View.OnClickListener {
    public final FeedListFragment fragment;
    public final UserInStatus user;
    public final PopupWindow popup;

    public UserPopupReportListener(FeedListFragment feedListFragment, UserInStatus userInStatus, PopupWindow popupWindow) {
        this.fragment = feedListFragment;
        this.user = userInStatus;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        FeedListFragment feedListFragment = this.fragment;
        UserInStatus userInStatus = this.user;
        PopupWindow popupWindow = this.popup;
        // The wave action carries the full UserInStatus rather than just its id.
        feedListFragment.getWaveViewModel().process(new SendWaveAction(userInStatus));
        // Dismissal follows the dispatch on every click, whatever the wave's outcome.
        popupWindow.dismiss();
    }
}
