/*
 * Click handler that navigates from the feed fragment to the invites destination. It passes null
 * for both optional arguments and 14 as the last argument to FragmentNavigation.navigate.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.View;

import com.lanvitia.app.R;

import navigation.FragmentNavigation;

public final class InvitesClickListener implements View.OnClickListener {
    public final FeedListFragment fragment;

    public InvitesClickListener(FeedListFragment feedListFragment) {
        this.fragment = feedListFragment;
    }

    @Override
    public final void onClick(View view) {
        FeedListFragment feedListFragment = this.fragment;
        FragmentNavigation.navigate(feedListFragment, R.id.invitesFragment, null, null, 14);
    }
}
