/*
 * Click handler on the club screen that opens the grow-club screen in nomination mode for the club
 * captured at construction. The club's id becomes the GrowClubArgs target, and the club screen is
 * recorded as the source. Only the method value differs from the invite path used by kind 0 of the
 * other club listeners. Both captured values pass the parameter checks before navigation.
 */
package app.club.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.ui.clubs.ClubFragment;
import com.lanvitia.android.ui.clubs.invites.GrowClubArgs;
import com.lanvitia.android.ui.clubs.invites.GrowClubMethod;
import com.lanvitia.android.ui.clubs.invites.GrowClubSource;

import checks.NullChecks;
import navigation.ClubNavigator;
import reflect.KProperty;

public final class NominationClickListener implements View.OnClickListener {
    public final ClubFragment fragment;
    public final ClubWithAdmin club;

    public NominationClickListener(ClubFragment clubFragment, ClubWithAdmin clubWithAdmin) {
        this.fragment = clubFragment;
        this.club = clubWithAdmin;
    }

    @Override
    public final void onClick(View view) {
        ClubFragment clubFragment = this.fragment;
        ClubWithAdmin clubWithAdmin = this.club;
        KProperty<Object>[] kPropertyArr = ClubFragment.delegatedProperties;
        NullChecks.checkParameter(clubFragment, "this$0");
        NullChecks.checkParameter(clubWithAdmin, "$club");
        ClubNavigator.navigate(clubFragment, new ActionClubFragmentToGrowClubFragment(new GrowClubArgs(clubWithAdmin.id, GrowClubMethod.NOMINATION, GrowClubSource.CLUB)), null);
    }
}
