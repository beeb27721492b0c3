/*
 * Opens the event flow through EventNavigator when the bound view is tapped, passing the
 * start-room fragment to navigate.
 */
package com.lanvitia.rooms.creation.ui;

import events.EventNavigator;

import android.view.View;

public final class StartRoomNavigateClickListener implements View.OnClickListener {
    public final EventNavigator eventNavigator;
    public final StartRoomFragment fragment;

    public StartRoomNavigateClickListener(EventNavigator eventNavigator, StartRoomFragment startRoomFragment) {
        this.eventNavigator = eventNavigator;
        this.fragment = startRoomFragment;
    }

    @Override
    public final void onClick(View view) {
        EventNavigator eventNavigator = this.eventNavigator;
        StartRoomFragment startRoomFragment = this.fragment;
        // Both references are checked before navigating, so a null navigator or fragment throws
        // with its field name instead of failing inside navigate.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventNavigator, "$eventNavigator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startRoomFragment, "$this_buildModels");
        eventNavigator.navigate(startRoomFragment);
    }
}
