/*
 * Click handler for one row of a club list. It opens the row's club through a typed navigation
 * direction.
 */
package app.di2;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.ui.clubs.ClubArgs;
import com.lanvitia.android.ui.profile.ClubListFragment;

import id.NavigationUtils;

public final class ClubItemClickListener implements View.OnClickListener {
    public final ClubListFragment fragment;
    public final ClubWithAdmin club;
    public final ClubListState state;

    public ClubItemClickListener(ClubListFragment clubListFragment, ClubWithAdmin clubWithAdmin, ClubListState clubListState) {
        this.fragment = clubListFragment;
        this.club = clubWithAdmin;
        this.state = clubListState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The id is boxed from the club, source comes from the list state, and origin comes from
        // the club. The nulls, false and 30 are passed through unchanged.
        ClubArgs args = new ClubArgs(Integer.valueOf(this.club.id), null, null, false, this.state.source, this.club.origin, 30);
        NavigationUtils.navigateTo(this.fragment, new OpenClubDirections(args), null);
    }
}
