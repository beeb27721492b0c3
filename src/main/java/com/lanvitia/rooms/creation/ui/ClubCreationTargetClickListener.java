/*
 * Turns a tap on a club creation target into a CreationTargetClicked action on the start-room view
 * model. The action pairs the club, wrapped as a ClubAudience, with the capability of the target.
 */
package com.lanvitia.rooms.creation.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.ClubAudience;
import com.lanvitia.android.data.models.local.channel.target.CreationTarget;
import com.lanvitia.android.data.models.local.club.ClubWithAdmin;

public final class ClubCreationTargetClickListener implements View.OnClickListener {
    public final ClubWithAdmin club;
    public final CreationTarget target;
    public final StartRoomViewModel viewModel;

    public ClubCreationTargetClickListener(StartRoomViewModel startRoomViewModel, ClubWithAdmin clubWithAdmin, CreationTarget creationTarget) {
        this.viewModel = startRoomViewModel;
        this.club = clubWithAdmin;
        this.target = creationTarget;
    }

    @Override
    public final void onClick(View view) {
        StartRoomViewModel startRoomViewModel = this.viewModel;
        ClubWithAdmin clubWithAdmin = this.club;
        CreationTarget creationTarget = this.target;
        // All three references are checked first, so a null one throws with its field name before
        // any action is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startRoomViewModel, "$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clubWithAdmin, "$club");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creationTarget, "$target");
        // Only the capability is read from the target; the target object itself is not passed on
        // to the view model.
        startRoomViewModel.processAction(new StartRoomViewModel.CreationTargetClicked(new ClubAudience(clubWithAdmin), creationTarget.getCapability()));
    }
}
