/*
 * Click handler for a replay's overflow button on the club screen. It opens a popup menu anchored
 * to the clicked view, filled by the club fragment's menu builder for that channel and replay.
 */
package com.lanvitia.android.ui.clubs;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;

public final class ReplayMenuClickListener implements View.OnClickListener {
    public final ClubFragment fragment;
    public final RemoteChannelInRoom channel;
    public final SimpleReplay replay;

    public ReplayMenuClickListener(ClubFragment clubFragment, RemoteChannelInRoom remoteChannelInRoom, SimpleReplay simpleReplay) {
        this.fragment = clubFragment;
        this.channel = remoteChannelInRoom;
        this.replay = simpleReplay;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClubFragment clubFragment = this.fragment;
        ClubFragment$ClubDataItemController$buildItemModel$2$3$1 actionMenuBuilder = new ClubFragment$ClubDataItemController$buildItemModel$2$3$1(this.channel, this.replay, clubFragment);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Context requireContext = clubFragment.requireContext();
        PopupMenu popupMenu = new PopupMenu(requireContext, view);
        // The builder must fill the popup before show(), or the menu would open with no items.
        actionMenuBuilder.invoke(popupMenu);
        popupMenu.show();
    }
}
