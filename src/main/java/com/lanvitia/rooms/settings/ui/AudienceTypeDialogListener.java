/*
 * Handles a dialog button press on the room settings screen. It asks the fragment's channel view
 * model to change room access to the OPEN audience type, with ROOM_SETTING recorded as the source.
 */
package com.lanvitia.rooms.settings.ui;

import android.content.DialogInterface;

import com.lanvitia.android.data.models.local.channel.AudienceType;
import com.lanvitia.android.data.models.local.user.SourceLocation;

import app.action2.ChangeRoomAccess;
import kotlin.jvm.internal.Intrinsics;

public final class AudienceTypeDialogListener implements DialogInterface.OnClickListener {
    public final RoomSettingsFragment fragment;

    public AudienceTypeDialogListener(RoomSettingsFragment roomSettingsFragment) {
        this.fragment = roomSettingsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        RoomSettingsFragment roomSettingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(roomSettingsFragment, "this$0");
        // The dialog and button index are ignored, so any button wired to this listener sends the
        // same ChangeRoomAccess action.
        roomSettingsFragment.getChannelViewModel().processAction(new ChangeRoomAccess(AudienceType.OPEN, SourceLocation.ROOM_SETTING));
    }
}
