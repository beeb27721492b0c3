/*
 * Click handler for RoomChatFragment. On each click it calls PermissionUtil's withAudioPermissions
 * with the fragment and a callback object built from the same fragment.
 */
package com.lanvitia.chat.ui;

import android.view.View;

import com.lanvitia.permission.util.PermissionUtil;

import reflection.KProperty;

public final class RoomChatPermissionClickListener implements View.OnClickListener {
    /**
     * The same fragment is both the host passed to the permission helper and the argument of the
     * callback object.
     */
    public final RoomChatFragment fragment;

    public RoomChatPermissionClickListener(RoomChatFragment roomChatFragment) {
        this.fragment = roomChatFragment;
    }

    @Override
    public final void onClick(View view) {
        RoomChatFragment roomChatFragment = this.fragment;
        KProperty<Object>[] properties = RoomChatFragment.delegatedProperties;
        // A new callback object is created for each click.
        PermissionUtil.instance.withAudioPermissions(roomChatFragment, new RoomChatFragment$onViewCreated$7$1(roomChatFragment));
    }
}
