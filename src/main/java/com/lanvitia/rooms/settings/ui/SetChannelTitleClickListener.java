/*
 * Opens the channel title editor from room settings. It passes the channel's id and current topic
 * as SetChannelTitleArgs, converted to a bundle for the navigation arguments.
 */
package com.lanvitia.rooms.settings.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.Channel;
import com.lanvitia.app.R;

import app.replay.ChannelState;

import app.util3.FragmentArgsUtils;

import kotlin.jvm.internal.Intrinsics;
import navigation.ClubNavigator;

public final class SetChannelTitleClickListener implements View.OnClickListener {
    public final RoomSettingsFragment fragment;
    /**
     * The reference to the channel state is fixed when the listener is built, while the id and
     * topic are read from it at click time.
     */
    public final ChannelState state;

    public SetChannelTitleClickListener(RoomSettingsFragment roomSettingsFragment, ChannelState channelState) {
        this.fragment = roomSettingsFragment;
        this.state = channelState;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        RoomSettingsFragment roomSettingsFragment = this.fragment;
        ChannelState channelState = this.state;
        Intrinsics.checkNotNullParameter(roomSettingsFragment, "this$0");
        Intrinsics.checkNotNullParameter(channelState, "$state");
        String channelId = channelState.getChannelId();
        Channel localWithAccessChannel = channelState.getChannel();
        // When no channel is loaded, the topic is null, so the arguments carry only the channel id
        // and a null topic.
        if (localWithAccessChannel != null) {
            str = localWithAccessChannel.getTopic();
        } else {
            str = null;
        }
        // Throws if the channel id is null, which happens before any navigation takes place.
        Intrinsics.checkNotNullParameter(channelId, "channel");
        ClubNavigator.navigate(roomSettingsFragment, R.id.set_channel_title, FragmentArgsUtils.toBundle(new SetChannelTitleArgs(channelId, str)), null, 12);
    }
}
