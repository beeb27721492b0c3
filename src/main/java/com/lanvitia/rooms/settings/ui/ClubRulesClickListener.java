/*
 * Shows the rules of one club as a child fragment of the room settings screen when the bound view
 * is clicked.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.club.Club;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.di.FragmentKeyKt;
import com.lanvitia.android.di.FragmentName;
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ClubRulesClickListener implements View.OnClickListener {
    public final RoomSettingsFragment fragment;
    /**
     * The club whose rules are shown is fixed when the listener is built, so each listener
     * instance serves exactly one club.
     */
    public final Club club;

    public ClubRulesClickListener(RoomSettingsFragment roomSettingsFragment, Club club) {
        this.fragment = roomSettingsFragment;
        this.club = club;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomSettingsFragment roomSettingsFragment = this.fragment;
        Club club = this.club;
        Intrinsics.checkNotNullParameter(roomSettingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(club, "club");
        // The arguments carry the club and CHANNEL as the source location, with every other field
        // null. Using the child fragment manager nests the rules screen inside the settings
        // fragment.
        FragmentKeyKt.addFragment(roomSettingsFragment, FragmentName.CLUB_RULES, new HalfClubRulesArgs(club, null, null, null, SourceLocation.CHANNEL, null), roomSettingsFragment.getChildFragmentManager());
    }
}
