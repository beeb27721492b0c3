/*
 * Opens the room game settings destination with the channel id and the current game id. It then
 * tells the settings container view model that a subpage was opened.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.games.ChannelGameInRoom;
import com.lanvitia.android.data.models.local.games.ChannelGameInfo;
import com.lanvitia.app.R;

import app.replay.ChannelState;

import app.util3.FragmentArgsUtils;

import kotlin.jvm.internal.Intrinsics;
import navigation.ClubNavigator;

public final class GameSettingsClickListener implements View.OnClickListener {
    public final RoomSettingsFragment fragment;
    public final ChannelState state;

    public GameSettingsClickListener(RoomSettingsFragment roomSettingsFragment, ChannelState channelState) {
        this.fragment = roomSettingsFragment;
        this.state = channelState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChannelGameInfo channelGameInfo;
        RoomSettingsFragment roomSettingsFragment = this.fragment;
        ChannelState channelState = this.state;
        Intrinsics.checkNotNullParameter(roomSettingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(channelState, "$state");
        ChannelGameInRoom channelGameInRoom = channelState.gameInRoom;
        String gameId = null;
        // The game id stays null when the room has no game or the game has no info, so the game
        // screen receives a null game id.
        if (!(channelGameInRoom == null || (channelGameInfo = channelGameInRoom.gameInfo) == null)) {
            gameId = channelGameInfo.gameId;
        }
        String channelId = channelState.channelId;
        // Throws on a null channel id before navigating, in which case onSubpageOpened is not
        // called either.
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        // Navigation runs first, and the container view model is notified only after navigate
        // returns.
        ClubNavigator.navigate(roomSettingsFragment, R.id.roomSettingGame, FragmentArgsUtils.toBundle(new RoomSettingsGameArgs(gameId, channelId)), null, 12);
        ((RoomSettingsContainerViewModel) roomSettingsFragment.containerViewModel.getValue()).onSubpageOpened();
    }
}
