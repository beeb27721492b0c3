/*
 * Contract for receiving a ChannelFragment once it is ready.
 */
package app.channel.listeners;

import com.lanvitia.android.ui.channels.ChannelFragment;

public interface ChannelFragmentCallback {
    void onFragmentReady(ChannelFragment channelFragment);
}
