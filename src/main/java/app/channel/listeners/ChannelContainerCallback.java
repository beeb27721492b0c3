/*
 * Single-method callback that hands a ChannelContainerFragment to whoever implements
 * onContainerAttached.
 */
package app.channel.listeners;

import com.lanvitia.android.ui.channels.ChannelContainerFragment;

public interface ChannelContainerCallback {
    void onContainerAttached(ChannelContainerFragment channelContainerFragment);
}
