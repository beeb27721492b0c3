/*
 * Handles three kinds of club-screen clicks, chosen by variant. payload and extra are plain
 * Objects that are cast separately in each case, so a caller must pair each variant with the
 * matching types or the cast throws ClassCastException. Variant 0 reads a GetClubResponse and
 * ClubWithAdmin for the header shown to a non-member, and 1 builds the admin popup menu. Other
 * values build a replay popup from a RemoteChannelInRoom and SimpleReplay. Both popup cases anchor
 * the menu at the clicked view and fill it with invoke() before show().
 */
package com.lanvitia.android.ui.clubs;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom;
import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.data.models.remote.response.GetClubResponse;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;
import com.lanvitia.android.ui.clubs.nominate.ClubDialogUtilKt;
import com.lanvitia.app.R;

public final class ClubClickListener2 implements View.OnClickListener {
    // Selects which of the click handlers below runs.
    public final int variant;
    public final Object payload;
    public final ClubFragment fragment;
    public final Object extra;

    /**
     * Arguments come in the order fragment, payload, extra, variant. The second constructor takes
     * a different order and fixes variant at 0.
     */
    public ClubClickListener2(ClubFragment clubFragment, Object obj, Object obj2, int i2) {
        this.variant = i2;
        this.fragment = clubFragment;
        this.payload = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        ClubFragment clubFragment;
        switch (this.variant) {
            case 0:
                GetClubResponse getClubResponse = (GetClubResponse) this.payload;
                ClubFragment clubFragment2 = this.fragment;
                ClubWithAdmin clubWithAdmin = (ClubWithAdmin) this.extra;
                // A follower gets an action sheet. Anyone else gets the nomination dialog, which
                // receives the localized "you" string, the club's name and two callbacks built
                // from the fragment and response.
                if (getClubResponse.isFollower) {
                    ActionSheetFragmentKt.showActionSheet(clubFragment2, new ClubFragment$buildHeaderModelForStranger$2$1$1(clubFragment2, clubWithAdmin));
                    return;
                }
                Context requireContext = clubFragment2.requireContext();
                String string = clubFragment2.getString(R.string.you);
                ClubDialogUtilKt.showNominationDialog(clubFragment2, requireContext, string, clubWithAdmin.name,
                        new ClubFragment$buildHeaderModelForStranger$2$1$2(clubFragment2, getClubResponse),
                        new ClubFragment$buildHeaderModelForStranger$2$1$3(clubFragment2, getClubResponse));
                return;
            case 1:
                clubFragment = this.fragment;
                GetClubResponse getClubResponse2 = (GetClubResponse) this.payload;
                ClubWithAdmin clubWithAdmin2 = (ClubWithAdmin) this.extra;
                // The admin menu builder gets the response as well as the club, so its items can
                // depend on the response.
                ClubFragment$bindMenuForAdmin$1$1 buildAdminMenu = new ClubFragment$bindMenuForAdmin$1$1(getClubResponse2, clubFragment, clubWithAdmin2);
                PopupMenu adminPopupMenu = new PopupMenu(clubFragment.requireContext(), view);
                buildAdminMenu.invoke(adminPopupMenu);
                adminPopupMenu.show();
                return;
            // Every variant other than 0 and 1 lands here, so payload must be the channel and
            // extra the replay, the reverse of the order the builder below takes them.
            default:
                clubFragment = this.fragment;
                RemoteChannelInRoom remoteChannelInRoom = (RemoteChannelInRoom) this.payload;
                SimpleReplay simpleReplay = (SimpleReplay) this.extra;
                ClubFragment$ClubDataItemController$buildItemModel$2$3$1 buildReplayMenu = new ClubFragment$ClubDataItemController$buildItemModel$2$3$1(remoteChannelInRoom, simpleReplay, clubFragment);
                PopupMenu replayPopupMenu = new PopupMenu(clubFragment.requireContext(), view);
                buildReplayMenu.invoke(replayPopupMenu);
                replayPopupMenu.show();
                return;
        }
    }

    /**
     * Shorthand for variant 0: the response becomes payload and the club becomes extra, which is
     * the pairing onClick casts them to.
     */
    public ClubClickListener2(GetClubResponse getClubResponse, ClubFragment clubFragment, ClubWithAdmin clubWithAdmin) {
        this.variant = 0;
        this.payload = getClubResponse;
        this.fragment = clubFragment;
        this.extra = clubWithAdmin;
    }
}
