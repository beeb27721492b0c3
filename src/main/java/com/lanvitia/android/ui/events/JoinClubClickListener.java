/*
 * Joins a club from a banner shown in HalfEventFragment. If the ShowClub event's club has no
 * rules, the view model gets an AcceptClubInvite and the banner closes at once. Otherwise the
 * fragment first listens for the club_rules_shown result and then opens the club rules screen,
 * leaving the banner open.
 */
package com.lanvitia.android.ui.events;

import viewmodel.BannerEvent;

import android.view.View;

import com.lanvitia.android.data.models.local.club.Club;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs;

import app.ui.banner.BannerBuilder;
import halfevent.ShowClub;
import common.ClubRulesDestination;
import app.club.action.AcceptClubInvite;
import id.NavigationUtils;

import java.util.Collection;

public final class JoinClubClickListener implements View.OnClickListener {
    public final HalfEventFragment fragment;
    public final BannerBuilder dialog;
    public final BannerEvent event;

    public JoinClubClickListener(HalfEventFragment fragment, BannerBuilder dialog, BannerEvent event) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.event = event;
    }

    @Override
    public final void onClick(View view) {
        HalfEventFragment fragment = this.fragment;
        BannerBuilder dialog = this.dialog;
        BannerEvent event = this.event;
        // The event must be a ShowClub; any other BannerEvent throws ClassCastException here.
        Club club = ((ShowClub) event).getClub();
        // A null rules collection counts as empty, so a club without rules is joined on the first
        // tap.
        Collection collection = club.getRules();
        if (collection == null || collection.isEmpty()) {
            // No rules to accept, join directly
            fragment.getViewModel().processAction(new AcceptClubInvite(club.getId()));
            dialog.dismiss();
        } else {
            // Registered before navigating so the rules screen's result reaches this callback,
            // which is given the fragment and the banner.
            FragmentExtensionsKt.getNavigationResult(fragment, "club_rules_shown",
                    new HalfEventFragment$handleClubRulesOnJoin$1(fragment, dialog));
            // The source location here is BULLETIN_EVENT, unlike the BULLETIN used by the other
            // listeners in this package.
            HalfClubRulesArgs args = new HalfClubRulesArgs(club, Boolean.TRUE, null, null, SourceLocation.BULLETIN_EVENT,
                    null);
            NavigationUtils.navigate(fragment, new ClubRulesDestination(args), null);
        }
    }
}
