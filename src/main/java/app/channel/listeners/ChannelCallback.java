/*
 * Contract with one method that hands a channel fragment to its implementer.
 */
package app.channel.listeners;

import com.lanvitia.android.ui.channels.ChannelFragment;

public interface ChannelCallback {
    void onChannelChanged(ChannelFragment channelFragment);
}
