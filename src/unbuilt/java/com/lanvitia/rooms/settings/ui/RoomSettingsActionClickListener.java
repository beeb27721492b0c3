/*
 * On each click, sends ObjectActionB to the room settings fragment's channel view model, with no
 * ancestor reset beforehand.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import app.action2.ObjectActionB;
import kotlin.jvm.internal.Intrinsics;

public final class RoomSettingsActionClickListener implements View.OnClickListener {
    public final RoomSettingsFragment fragment;

    public RoomSettingsActionClickListener(RoomSettingsFragment roomSettingsFragment) {
        this.fragment = roomSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomSettingsFragment roomSettingsFragment = this.fragment;
        x30.k_2<Object>[] delegatedProperties = RoomSettingsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(roomSettingsFragment, "this$0");
        // The shared INSTANCE is sent, so every click submits the same action object and carries
        // nothing about the tapped view.
        roomSettingsFragment.getChannelViewModel().processAction(ObjectActionB.INSTANCE);
    }
}
