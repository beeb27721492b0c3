/*
 * Handles the club page menu: choosing the leave-club item opens a confirmation dialog for the
 * given club.
 */
package com.lanvitia.android.ui.clubs;

import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.o0_2;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.app.R;

public final class LeaveClubMenuListener implements o0_2.b_2 {
    public final ClubFragment clubFragment;
    public final ClubWithAdmin club;

    public LeaveClubMenuListener(ClubFragment clubFragment, ClubWithAdmin clubWithAdmin) {
        this.clubFragment = clubFragment;
        this.club = clubWithAdmin;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ClubFragment clubFragment = this.clubFragment;
        ClubWithAdmin clubWithAdmin = this.club;
        // Returns true to mark the leave item as consumed; any other item id returns false,
        // reporting it as unhandled.
        if (menuItem.getItemId() == R.id.leave_club) {
            ClubFragment$bindMenuForLeader$1$1$1$1 configureDialog = new ClubFragment$bindMenuForLeader$1$1$1$1(clubWithAdmin, clubFragment);
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // item is tapped.
            AlertDialog.Builder builder = new AlertDialog.Builder(clubFragment.requireContext());
            // The lambda fills in the leave-club dialog before it is shown.
            configureDialog.invoke(builder);
            builder.show();
            return true;
        }
        return false;
    }
}
