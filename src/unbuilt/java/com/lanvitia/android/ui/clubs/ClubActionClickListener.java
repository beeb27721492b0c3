/*
 * Routes a click on a club header control to one of four actions, chosen by the variant fixed at
 * construction. Variant 0 opens the club, and variants 1 and 2 each open an action sheet built
 * from the club and fragment. Any other value pops up the leader menu, anchored at the view that
 * was clicked.
 */
package com.lanvitia.android.ui.clubs;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

public final class ClubActionClickListener implements View.OnClickListener {
    public final int variant;
    public final ClubFragment fragment;
    public final ClubWithAdmin club;

    public ClubActionClickListener(ClubFragment clubFragment, ClubWithAdmin clubWithAdmin, int i) {
        this.variant = i;
        this.fragment = clubFragment;
        this.club = clubWithAdmin;
    }

    @Override
    public final void onClick(View view) {
        ClubFragment clubFragment;
        ClubWithAdmin clubWithAdmin;
        switch (this.variant) {
            case 0:
                ClubFragment clubFragment2 = this.fragment;
                ClubWithAdmin clubWithAdmin2 = this.club;
                ClubFragment.handleClubClick(clubFragment2, clubWithAdmin2);
                return;
            case 1:
                clubFragment = this.fragment;
                clubWithAdmin = this.club;
                // Variants 1 and 2 differ only in the sheet model passed to showActionSheet; both
                // models get the same club and fragment.
                ActionSheetFragmentKt.showActionSheet(clubFragment, new ClubFragment$buildHeaderModelForLeader$2$3$1(clubWithAdmin, clubFragment));
                return;
            case 2:
                clubFragment = this.fragment;
                clubWithAdmin = this.club;
                ActionSheetFragmentKt.showActionSheet(clubFragment, new ClubFragment$buildHeaderModelForMember$2$2$1(clubWithAdmin, clubFragment));
                return;
            // Any variant other than 0, 1 or 2 ends up here, so an unexpected value shows the
            // leader menu instead of failing.
            default:
                ClubFragment clubFragment3 = this.fragment;
                ClubWithAdmin clubWithAdmin3 = this.club;
                ClubFragment$bindMenuForLeader$1$1 buildLeaderMenu = new ClubFragment$bindMenuForLeader$1$1(clubFragment3, clubWithAdmin3);
                // The popup is anchored to the clicked view, and invoke() fills its items before
                // show() so the menu opens with them in place.
                PopupMenu popupMenu = new PopupMenu(clubFragment3.requireContext(), view);
                buildLeaderMenu.invoke(popupMenu);
                popupMenu.show();
                return;
        }
    }
}
