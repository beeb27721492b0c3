/*
 * View click listener that opens the club screen for one club, passing the club's id and the list
 * state's source location as bundled ClubArgs.
 */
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
        // The remaining ClubArgs slots are null or false; the state's source location is read at
        // click time, not when the listener is built.
        NavigationUtils.navigateTo(this.fragment, com.lanvitia.app.R.id.clubFragment,
                FragmentArgsUtils.toBundle(new ClubArgs(this.club.getId(), null, null, false, false, this.state.getSourceLocation(), null)), null, 12);
    }
}
