/*
 * Click handler for a feed prompt item. It records a prompt click tagged with the hallway
 * location, then navigates to the profile setup destination.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.View;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.app.R;

import feeditems.FeedItem;
import feeditems.FeedPromptItem;
import navigation.FragmentNavigation;

public final class ProfileSetupClickListener implements View.OnClickListener {
    public final FeedListFragment fragment;
    public final FeedItem item;

    public ProfileSetupClickListener(FeedListFragment feedListFragment, FeedItem feedItem) {
        this.fragment = feedListFragment;
        this.item = feedItem;
    }

    @Override
    public final void onClick(View view) {
        FeedListFragment feedListFragment = this.fragment;
        FeedItem feedItem = this.item;
        // The item must be a FeedPromptItem, or the cast throws before either tracking or
        // navigation happens.
        feedListFragment.getAnalytics().trackPromptClicked(SourceLocation.HALLWAY, ((FeedPromptItem) feedItem).prompt);
        // Navigation follows tracking, so the click is recorded even if navigating then fails.
        FragmentNavigation.navigate(feedListFragment, R.id.profileSetupFragment, null, null, 14);
    }
}
