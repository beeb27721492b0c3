/*
 * Forwards a tap on an audience-type option to the start-room view model as an AudienceTypeClicked
 * action carrying the audience type bound at construction.
 */
package com.lanvitia.rooms.creation.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.AudienceType;

public final class AudienceTypeClickListener implements View.OnClickListener {
    public final com.lanvitia.android.data.models.local.channel.AudienceType audienceType;
    public final StartRoomViewModel viewModel;

    public AudienceTypeClickListener(StartRoomViewModel startRoomViewModel, com.lanvitia.android.data.models.local.channel.AudienceType audienceType) {
        this.viewModel = startRoomViewModel;
        this.audienceType = audienceType;
    }

    @Override
    public final void onClick(View view) {
        StartRoomViewModel startRoomViewModel = this.viewModel;
        com.lanvitia.android.data.models.local.channel.AudienceType audienceType = this.audienceType;
        // Both captured references are checked before use, so a null view model or audience type
        // throws here with an exception naming the field rather than later inside processAction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startRoomViewModel, "$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audienceType, "$audienceType");
        startRoomViewModel.processAction(new StartRoomViewModel.AudienceTypeClicked(audienceType));
    }
}
