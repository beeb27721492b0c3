/*
 * Handles a click for one of two club screens, chosen by an integer kind set at construction:
 * removing a member from the member search list, or opening the member action sheet on the club
 * page.
 */
package com.lanvitia.android.ui.clubs;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.ui.actionsheet.ActionSheetFragmentKt;

import app.club.ui.ClubUserRemoveEvent;
import v5.ClubMemberItem;

public final class ClubViewClickListener implements View.OnClickListener {
    // Selects which fragment and payload types this listener works with.
    public final int kind;
    public final BaseFragment fragment;
    public final Object payload;

    public ClubViewClickListener(BaseFragment baseFragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a ClubMemberSearchFragment with a ClubMemberItem payload and sends a
        // removal event for that item's user id. Any other kind, such as 1, needs a ClubFragment
        // with a ClubWithAdmin, and a mismatched fragment or payload throws ClassCastException.
        switch (this.kind) {
            case 0:
                ClubMemberSearchFragment clubMemberSearchFragment = (ClubMemberSearchFragment) this.fragment;
                ClubMemberItem clubMemberItem = (ClubMemberItem) this.payload;
                clubMemberSearchFragment.getViewModel().processAction(new ClubUserRemoveEvent(clubMemberItem.user.getId()));
                return;
            default:
                ClubFragment clubFragment = (ClubFragment) this.fragment;
                ClubWithAdmin clubWithAdmin = (ClubWithAdmin) this.payload;
                ActionSheetFragmentKt.showActionSheet(clubFragment, new ClubFragment$buildHeaderModelForMember$2$2$1(clubWithAdmin, clubFragment));
                return;
        }
    }
}
