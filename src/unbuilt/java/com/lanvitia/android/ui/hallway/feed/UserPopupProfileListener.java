/*
 * Click handler inside a user popup that shows the profile of the popup's user, with the hallway
 * as source, and then dismisses the popup.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.View;
import android.widget.PopupWindow;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserInStatus;

import profile.ProfileNavigation;

public final class UserPopupProfileListener implements View.OnClickListener {
    public final FeedListFragment fragment;
    public final UserInStatus user;
    public final PopupWindow popup;

    public UserPopupProfileListener(FeedListFragment feedListFragment, UserInStatus userInStatus, PopupWindow popupWindow) {
        this.fragment = feedListFragment;
        this.user = userInStatus;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        FeedListFragment feedListFragment = this.fragment;
        UserInStatus userInStatus = this.user;
        PopupWindow popupWindow = this.popup;
        // Passes the whole UserInStatus, false for both flags, null for the three optional values
        // and 124 as the last argument.
        ProfileNavigation.showProfile(feedListFragment, userInStatus, SourceLocation.HALLWAY, false, false, null, null, null, 124);
        popupWindow.dismiss();
    }
}
