/*
 * Handles two club-screen clicks, chosen by variant, and sends each result to the fragment's view
 * model through processAction. Variant 0 toggles following the user in a feed row. Any other value
 * treats the payload as a GetClubResponse and accepts the club invite, showing the club's rules
 * first if it has any.
 */
package com.lanvitia.android.ui.clubs;

import android.view.View;

import app.club.action.AcceptClubInvite;
import app.club.action.ToggleFollowUserAction;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.remote.response.GetClubResponse;
import com.lanvitia.android.extensions.FragmentExtensionsKt;

import app.feed.items2.ClubUserItem;
import app.feed.items2.FeedItem;

import java.util.Collection;

import viewmodel.ViewModelStateKt;

public final class ClubRulesClickListener implements View.OnClickListener {
    public final Object payload;
    public final int variant;
    public final ClubFragment fragment;

    public ClubRulesClickListener(ClubFragment clubFragment, Object obj, int i) {
        this.variant = i;
        this.fragment = clubFragment;
        this.payload = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ClubFragment clubFragment = this.fragment;
                FeedItem feedItem = (FeedItem) this.payload;
                // The payload is cast from FeedItem to ClubUserItem, so only user rows may be
                // passed with variant 0.
                clubFragment.getViewModel().processAction(new ToggleFollowUserAction(((ClubUserItem) feedItem).user.getId()));
                return;
            default:
                ClubFragment clubFragment2 = this.fragment;
                GetClubResponse getClubResponse = (GetClubResponse) this.payload;
                ClubWithAdmin clubWithAdmin = getClubResponse.club;
                // Both a null rules collection and an empty one count as having no rules.
                Collection<?> collection = clubWithAdmin.rules;
                // Without rules the invite is accepted right away, otherwise the rules are shown first.
                if (collection == null || collection.isEmpty()) {
                    clubFragment2.getViewModel().processAction(new AcceptClubInvite(getClubResponse.club.clubId));
                    return;
                }
                // The listener for the "club_rules_shown" result is registered before the rules
                // are shown, so it is already in place when that result arrives. withState then
                // hands the current view-model state, with the club and response, to the code that
                // shows them.
                FragmentExtensionsKt.listenForResult(clubFragment2, "club_rules_shown", new ClubFragment$handleClubRulesOnAccept$1(clubFragment2));
                ViewModelStateKt.withState(clubFragment2.getViewModel(), new ClubFragment$handleClubRulesOnAccept$2(clubFragment2, clubWithAdmin, getClubResponse));
                return;
        }
    }
}
