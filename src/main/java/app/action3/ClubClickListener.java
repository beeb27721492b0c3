package app.action3;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.ui.clubs.ClubArgs;
import com.lanvitia.android.ui.profile.ClubListFragment;

import app.di2.ClubListState;
import app.util3.FragmentArgsUtils;
import id.NavigationUtils;

public final class ClubClickListener implements View.OnClickListener {
    public final ClubListFragment fragment;
    public final ClubWithAdmin club;
    public final ClubListState state;

    public ClubClickListener(ClubListFragment clubListFragment, ClubWithAdmin clubWithAdmin, ClubListState clubListState) {
        this.fragment = clubListFragment;
        this.club = clubWithAdmin;
        this.state = clubListState;
    }

    @Override
    public final void onClick(View view) {
        ClubListFragment clubListFragment = this.fragment;
        ClubWithAdmin clubWithAdmin = this.club;
        ClubListState clubListState = this.state;
        // Opens the tapped club from its id and slug. 30 is the mask of defaulted arguments and
        // must be kept in step with the argument list.
        NavigationUtils.navigateTo(clubListFragment, com.lanvitia.app.R.id.clubFragment,
                FragmentArgsUtils.toBundle(new ClubArgs(clubWithAdmin.getId(), null, null, false, false, clubListState.getSourceLocation(), null)), null, 12);
    }
}
