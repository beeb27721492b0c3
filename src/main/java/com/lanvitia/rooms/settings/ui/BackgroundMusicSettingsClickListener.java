/*
 * Opens the background music settings destination from the room settings fragment when the bound
 * view is clicked.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import com.lanvitia.app.R;

import kotlin.jvm.internal.Intrinsics;
import navigation.ClubNavigator;

public final class BackgroundMusicSettingsClickListener implements View.OnClickListener {
    public final RoomSettingsFragment fragment;

    public BackgroundMusicSettingsClickListener(RoomSettingsFragment roomSettingsFragment) {
        this.fragment = roomSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomSettingsFragment roomSettingsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(roomSettingsFragment, "this$0");
        // No arguments are passed and the tapped view is not read, so every view sharing this
        // listener opens the same destination.
        ClubNavigator.navigate(roomSettingsFragment, R.id.background_music_settings, null, null, 14);
    }
}
