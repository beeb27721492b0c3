/*
 * Handles a tap on a club event in the start-room list. It reads the current state of the parent
 * container view model and hands that state to a StartRoomEventConfirmation built from the
 * fragment, the start-room view model and the tapped event. The listener holds no decision logic
 * of its own, so what happens after the tap is decided by that confirmation callback.
 */
package com.lanvitia.rooms.creation.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.EventInClub;

import com.airbnb.mvrx.ViewModelStateContainerKt;

public final class StartRoomEventClickListener implements View.OnClickListener {
    public final CreateChannelContainerViewModel parentViewModel;
    public final StartRoomFragment fragment;
    public final StartRoomViewModel viewModel;
    public final com.lanvitia.android.data.models.local.EventInClub eventInClub;

    public StartRoomEventClickListener(CreateChannelContainerViewModel parentViewModel, StartRoomFragment fragment, StartRoomViewModel viewModel, EventInClub eventInClub) {
        this.parentViewModel = parentViewModel;
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.eventInClub = eventInClub;
    }

    @Override
    public final void onClick(View view) {
        CreateChannelContainerViewModel createChannelContainerViewModel = this.parentViewModel;
        StartRoomFragment startRoomFragment = this.fragment;
        StartRoomViewModel startRoomViewModel = this.viewModel;
        com.lanvitia.android.data.models.local.EventInClub eventInClub = this.eventInClub;
        // A null field throws here with its name, before any state is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createChannelContainerViewModel, "$parentViewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startRoomFragment, "$this_buildModels");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startRoomViewModel, "$viewModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventInClub, "$eventInClub");
        // withState passes the container's state, not the start-room view model's, so the
        // confirmation works from the parent's state as it is at the moment of the tap.
        ViewModelStateContainerKt.withState(createChannelContainerViewModel, new StartRoomEventConfirmation(startRoomFragment, startRoomViewModel, eventInClub));
    }
}
