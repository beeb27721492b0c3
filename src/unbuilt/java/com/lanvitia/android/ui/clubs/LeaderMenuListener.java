/*
 * Handles the leader's club popup menu. Only the leave-club item is acted on, by building and
 * showing an AlertDialog.
 */
package com.lanvitia.android.ui.clubs;

import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.app.R;

public final class LeaderMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ClubFragment fragment;
    public final ClubWithAdmin club;

    public LeaderMenuListener(ClubFragment clubFragment, ClubWithAdmin clubWithAdmin) {
        this.fragment = clubFragment;
        this.club = clubWithAdmin;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ClubFragment clubFragment = this.fragment;
        ClubWithAdmin clubWithAdmin = this.club;
        // Other ids return false, which leaves them unhandled by this listener, unlike
        // ReplayMenuListener, which returns true for every id.
        if (menuItem.getItemId() != R.id.leave_club) {
            return false;
        }
        ClubFragment$bindMenuForLeader$1$1$1$1 clubFragment$bindMenuForLeader$1$1$1$1 = new ClubFragment$bindMenuForLeader$1$1$1$1(clubWithAdmin, clubFragment);
        AlertDialog.Builder builder = new AlertDialog.Builder(clubFragment.requireContext());
        // The helper object, built from the club and fragment, configures the builder before
        // show() creates and displays the dialog.
        clubFragment$bindMenuForLeader$1$1$1$1.invoke(builder);
        builder.show();
        return true;
    }
}
