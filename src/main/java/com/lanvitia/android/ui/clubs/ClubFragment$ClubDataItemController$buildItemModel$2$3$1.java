package com.lanvitia.android.ui.clubs;

import android.view.Menu;

import androidx.appcompat.widget.PopupMenu;

import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The menu of a replay row on the club screen (ReplayMenuClickListener shows it): only what the
 * replay allows the user, each item answered by ReplayMenuListener.
 */
public final class ClubFragment$ClubDataItemController$buildItemModel$2$3$1 implements Function1<PopupMenu, Unit> {
    public final RemoteChannelInRoom channel;
    public final SimpleReplay replay;
    public final ClubFragment fragment;

    public ClubFragment$ClubDataItemController$buildItemModel$2$3$1(RemoteChannelInRoom channel, SimpleReplay replay, ClubFragment fragment) {
        this.channel = channel;
        this.replay = replay;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(PopupMenu popupMenu) {
        popupMenu.inflate(R.menu.menu_club_replay);
        Menu menu = popupMenu.getMenu();
        // Reporting the title is offered only when the room has a non-empty topic.
        String topic = channel.getTopic();
        menu.findItem(R.id.report_room_title).setVisible(topic != null && !topic.isEmpty());
        menu.findItem(R.id.download_full_audio).setVisible(replay.getCanDownloadFullAudio());
        menu.findItem(R.id.remove_from_club).setVisible(replay.getCanHideReplay());
        menu.findItem(R.id.delete_replay).setVisible(replay.getCanDeleteReplay());
        popupMenu.setOnMenuItemClickListener(new ReplayMenuListener(fragment, replay, channel));
        return Unit.INSTANCE;
    }
}
