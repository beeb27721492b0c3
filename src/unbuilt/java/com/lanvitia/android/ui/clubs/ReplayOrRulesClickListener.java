/*
 * Click handler for two club screen actions, chosen by type: 0 plays a replay, and any other value
 * leads to accepting the club. Accepting either happens straight away or, when the club lists
 * rules, waits for the result of the rules screen first.
 */
package com.lanvitia.android.ui.clubs;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.remote.response.GetClubResponse;
import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.navigation.ui.NavigationViewModel;

import injection.AcceptClub;

import java.util.Collection;

import navevents.DismissEvent;

import viewstate.FlowExtensions;

public final class ReplayOrRulesClickListener implements View.OnClickListener {
    public final int type;
    public final ClubFragment fragment;
    public final Object argument;

    public ReplayOrRulesClickListener(ClubFragment clubFragment, Object obj, int i) {
        this.type = i;
        this.fragment = clubFragment;
        this.argument = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ClubFragment clubFragment = this.fragment;
                SimpleReplay simpleReplay = (SimpleReplay) this.argument;
                ((NavigationViewModel) clubFragment.navigationViewModel.getValue()).processAction(new NavigationViewModel.Navigate(DismissEvent.Companion.showReplay(simpleReplay, SourceLocation.CLUB)));
                return;
            default:
                ClubFragment clubFragment2 = this.fragment;
                GetClubResponse getClubResponse = (GetClubResponse) this.argument;
                ClubWithAdmin clubWithAdmin = getClubResponse.club;
                Collection collection = clubWithAdmin.rules;
                // Clubs with rules show them first and continue once they are accepted.
                if (collection != null && !collection.isEmpty()) {
                    // The result listener for the key club_rules_shown is registered before the
                    // rules are shown, so the accept callback is already in place when that result
                    // arrives.
                    FragmentExtensionsKt.getNavigationResult(clubFragment2, "club_rules_shown", new ClubFragment$handleClubRulesOnAccept$1(clubFragment2));
                    FlowExtensions.withState(clubFragment2.getViewModel(), new ClubFragment$handleClubRulesOnAccept$2(clubFragment2, clubWithAdmin, getClubResponse));
                    return;
                }
                // When the rules are null or empty, AcceptClub is sent with the club id at once,
                // with no rules step.
                clubFragment2.getViewModel().processAction(new AcceptClub(getClubResponse.club.id));
                return;
        }
    }
}
