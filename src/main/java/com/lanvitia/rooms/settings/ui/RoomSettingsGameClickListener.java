/*
 * Handles a tap on the game row of room settings. It reads the channel's game from the captured
 * ChannelState and builds navigation arguments from the game id and the channel id. It then opens
 * the game settings destination from the fragment and asks the container view model to dismiss its
 * bottom bar. A click always uses the ChannelState instance that was passed to the constructor.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import app.replay.ChannelState;
import com.lanvitia.android.data.models.local.games.ChannelGameInRoom;
import com.lanvitia.android.data.models.local.games.ChannelGameInfo;
import com.lanvitia.app.R;
import kotlin.jvm.internal.Intrinsics;
import app.util3.FragmentArgsUtils;
import id.NavigationUtils;

public final class RoomSettingsGameClickListener implements View.OnClickListener {
    public final RoomSettingsFragment fragment;
    public final ChannelState state;

    public RoomSettingsGameClickListener(RoomSettingsFragment roomSettingsFragment, ChannelState channelState) {
        this.fragment = roomSettingsFragment;
        this.state = channelState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String gameId;
        RoomSettingsFragment roomSettingsFragment = this.fragment;
        ChannelState channelState = this.state;
        Intrinsics.checkNotNullParameter(roomSettingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(channelState, "$state");
        // If the channel has no game, or the game has no info, gameId stays null. Navigation still
        // happens with a null game id, and only the channel id is required.
        ChannelGameInRoom channelGameInRoom = RoomSettingsStateReadsKt.getChannelGame(channelState);
        ChannelGameInfo gameInfo = channelGameInRoom != null ? channelGameInRoom.getGameInfo() : null;
        if (gameInfo != null) {
            gameId = gameInfo.getGameId();
        } else {
            gameId = null;
        }
        String channelId = channelState.getChannelId();
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        NavigationUtils.navigateTo(roomSettingsFragment, R.id.roomSettingGame, FragmentArgsUtils.toBundle(new RoomSettingsGameArgs(gameId, channelId)), null, 12);
        // The bottom bar is dismissed only after the navigate call has been issued, so the
        // container closes it as the game screen opens.
        roomSettingsFragment.getContainerViewModel().dismissBottomBar();
    }
}
