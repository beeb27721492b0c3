/*
 * Handles clicks on club-screen views. Kinds 0 and 1 navigate to the grow-club flow with the
 * nomination method and club source. Kind 2 reads the view model's current state through withState
 * and hands it to a header block built from the fragment and club. Any other kind records a club
 * share and then opens the share sheet for the club's url.
 */
package com.lanvitia.android.ui.clubs;

import android.content.Context;
import android.view.View;

import app.club.action.ActionGrowClub;
import app.club.ui.ClubViewState;

import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.clubs.invites.GrowClubArgs;
import com.lanvitia.android.ui.clubs.invites.GrowClubMethod;
import com.lanvitia.android.ui.clubs.invites.GrowClubSource;

import id.NavigationUtils;

import coroutines.CoroutineScopes;

/**
 * Shared club-screen listener; argument holds a ClubWithAdmin for kinds 0 to 2 and a ClubViewState for
 * any other kind.
 */
public final class ClubClickListener implements View.OnClickListener {
    /**
     * Chooses the branch; only 0, 1 and 2 are explicit.
     */
    public final int kind;
    public final ClubFragment fragment;
    public final Object argument;

    public ClubClickListener(ClubFragment clubFragment, Object argument, int kind) {
        this.kind = kind;
        this.fragment = clubFragment;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ClubFragment clubFragment = this.fragment;
                ClubWithAdmin club = (ClubWithAdmin) this.argument;
                // Kinds 0 and 1 build this identical action from the club id and navigate with it.
                ActionGrowClub actionGrowClub = new ActionGrowClub(new GrowClubArgs(club.id, GrowClubMethod.NOMINATION, GrowClubSource.CLUB));
                NavigationUtils.nextAction(clubFragment, actionGrowClub, null);
                return;
            }
            case 1: {
                ClubFragment clubFragment = this.fragment;
                ClubWithAdmin club = (ClubWithAdmin) this.argument;
                ActionGrowClub actionGrowClub = new ActionGrowClub(new GrowClubArgs(club.id, GrowClubMethod.NOMINATION, GrowClubSource.CLUB));
                NavigationUtils.nextAction(clubFragment, actionGrowClub, null);
                return;
            }
            case 2: {
                ClubFragment clubFragment = this.fragment;
                ClubWithAdmin club = (ClubWithAdmin) this.argument;
                // withState supplies the current view-model state to the block together with the
                // captured fragment and club.
                CoroutineScopes.withState(clubFragment.getViewModel(), new ClubFragment$buildHeaderModelForAdmin$2$2$1(clubFragment, club));
                return;
            }
            default: {
                ClubFragment clubFragment = this.fragment;
                ClubViewState clubState = (ClubViewState) this.argument;
                ActionTrailRecorder actionTrailRecorder = clubFragment.getActionTrailRecorder();
                ClubWithAdmin sharedClub = clubState.club;
                // String.valueOf on a null Integer yields "null", so the share is still recorded
                // with that text; a club with id 42 gives "42".
                String clubText = String.valueOf(sharedClub != null ? Integer.valueOf(sharedClub.id) : null);
                // The share is recorded before the url is checked, so it is logged even when no
                // share sheet opens.
                ActionTrailRecorder.recordShare(actionTrailRecorder, "Share-Type-Club", SourceLocation.CLUB, clubText, null, null, 24);
                ClubWithAdmin club = clubState.club;
                // The share sheet opens only when both the club and its url are non-null;
                // otherwise the click ends after recording.
                if (club != null) {
                    String url = club.url;
                    if (url != null) {
                        Context contextNonNull = clubFragment.requireContext();
                        ClubWithAdmin clubWithAdmin = clubState.club;
                        // The id is read again from the state and turned into text, so the same
                        // club id goes to both the trail and the sheet.
                        NavigationUtils.showShareSheet(contextNonNull, url, "Share-Type-Club", Integer.valueOf(8),
                                (clubWithAdmin != null ? Integer.valueOf(clubWithAdmin.id) : null).toString(), 16);
                    }
                }
                return;
            }
        }
    }
}
