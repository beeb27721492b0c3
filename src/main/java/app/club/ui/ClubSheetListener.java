/*
 * Dialog button handler that leaves the club screen for the hallway screen through the club
 * navigator, using the fragment captured at construction. The button index plays no part, so any
 * button wired to it triggers the same navigation.
 */
package app.club.ui;

import android.content.DialogInterface;

import com.lanvitia.android.ui.clubs.ClubFragment;

import kotlin.jvm.internal.Intrinsics;
import navigation.ClubNavigator;

public final class ClubSheetListener implements DialogInterface.OnClickListener {
    public final ClubFragment fragment;

    public ClubSheetListener(ClubFragment clubFragment) {
        this.fragment = clubFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ClubFragment clubFragment = this.fragment;
        Intrinsics.checkNotNullParameter(clubFragment, "this$0");
        ClubNavigator.navigate(clubFragment, new ActionClubFragmentToHallwayFragment(null, null, null, null, null, 15, null), null);
    }
}
