/*
 * On click, sends the UnblockAction singleton to the room settings fragment's channel view model.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import app.action2.UnblockAction;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryActionClickListener implements View.OnClickListener {
    public final RoomSettingsFragment fragment;

    public SecondaryActionClickListener(RoomSettingsFragment roomSettingsFragment) {
        this.fragment = roomSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomSettingsFragment roomSettingsFragment = this.fragment;
        x30.k_2<Object>[] delegatedProperties = RoomSettingsFragment.delegatedProperties;
        // Throws before sending if the captured fragment is null. The clicked view is not used, so
        // one instance can serve several views.
        Intrinsics.checkNotNullParameter(roomSettingsFragment, "this$0");
        roomSettingsFragment.getChannelViewModel().processAction(UnblockAction.INSTANCE);
    }
}
