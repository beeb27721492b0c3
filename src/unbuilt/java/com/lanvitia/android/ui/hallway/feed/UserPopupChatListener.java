/*
 * Click handler inside a user popup that opens the chat creation flow for the popup's user, with
 * the hallway as source, and then dismisses the popup.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.View;
import android.widget.PopupWindow;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserInStatus;
import com.lanvitia.android.ui.backchannel.BackchannelNavigationKt;
import com.lanvitia.android.ui.backchannel.CreateChatArgs;

public final class UserPopupChatListener implements View.OnClickListener {
    public final FeedListFragment fragment;
    public final UserInStatus user;
    public final PopupWindow popup;

    public UserPopupChatListener(FeedListFragment feedListFragment, UserInStatus userInStatus, PopupWindow popupWindow) {
        this.fragment = feedListFragment;
        this.user = userInStatus;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        FeedListFragment feedListFragment = this.fragment;
        UserInStatus userInStatus = this.user;
        PopupWindow popupWindow = this.popup;
        // CreateChatArgs takes only the user's id from UserInStatus, not the whole object.
        BackchannelNavigationKt.openCreateChat(feedListFragment, new CreateChatArgs(SourceLocation.HALLWAY, userInStatus.getId()));
        // Dismissal comes last on every click, so the popup closes only after the chat screen has
        // been requested.
        popupWindow.dismiss();
    }
}
