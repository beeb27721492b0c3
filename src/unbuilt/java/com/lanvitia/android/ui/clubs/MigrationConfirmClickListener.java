/*
 * Runs when the user confirms the final step of moving a club to EvneBex.
 */
package com.lanvitia.android.ui.clubs;

import android.content.DialogInterface;

import app.club.ui.MigrateClubToEvneBex;
import re.FlowExtensions;

public final class MigrationConfirmClickListener implements DialogInterface.OnClickListener {
    public final ClubFragment clubFragment;
    public final int clubId;

    public MigrationConfirmClickListener(ClubFragment clubFragment, int clubId) {
        this.clubFragment = clubFragment;
        this.clubId = clubId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ClubFragment clubFragment = this.clubFragment;
        int clubId = this.clubId;
        // The state callback built from the fragment and club id goes to withState before the
        // migration action is sent. The which argument is never read, so any button bound to this
        // listener starts the migration.
        FlowExtensions.withState(clubFragment.getViewModel(), new ClubFragment$showFinalConfirmMigrationToEvneBex$1$1$1(clubFragment, clubId));
        clubFragment.getViewModel().processAction(new MigrateClubToEvneBex(clubId));
    }
}
