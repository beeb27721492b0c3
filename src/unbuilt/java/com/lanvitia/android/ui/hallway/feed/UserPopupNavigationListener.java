/*
 * Click handler inside a user popup that asks the fragment's navigation view model to open the
 * route for a user id, then dismisses the popup. The route comes from Routes.Companion.forUser
 * with the hallway location.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.View;
import android.widget.PopupWindow;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.navigation.ui.NavigationViewModel;

import routes.Routes;

public final class UserPopupNavigationListener implements View.OnClickListener {
    public final FeedListFragment fragment;
    public final String userId;
    public final PopupWindow popup;

    public UserPopupNavigationListener(FeedListFragment feedListFragment, String str, PopupWindow popupWindow) {
        this.fragment = feedListFragment;
        this.userId = str;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        FeedListFragment feedListFragment = this.fragment;
        String str = this.userId;
        PopupWindow popupWindow = this.popup;
        // Unlike the profile and chat popup listeners, this one holds only the raw id string, not
        // a UserInStatus.
        feedListFragment.getNavigationViewModel().process(new NavigationViewModel.Navigate(Routes.Companion.forUser(str, SourceLocation.HALLWAY)));
        // Dismissal follows the navigation request on every click.
        popupWindow.dismiss();
    }
}
