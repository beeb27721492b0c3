/*
 * Click handler that opens the channel fragment's user menu for one member, using the channel
 * state captured when the listener was built.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.UserInChannel;
import com.lanvitia.android.ui.channels.ChannelFragment;

import app.replay.ChannelState;
import kotlin.jvm.internal.Intrinsics;

public final class UserMenuClickListener implements View.OnClickListener {
    public final ChannelFragment channelFragment;
    /**
     * Captured once and passed as is; the listener never fetches a newer state.
     */
    public final ChannelState state;
    public final UserInChannel user;

    public UserMenuClickListener(ChannelFragment channelFragment, ChannelState channelState, UserInChannel userInChannel) {
        this.channelFragment = channelFragment;
        this.state = channelState;
        this.user = userInChannel;
    }

    @Override
    public final void onClick(View view) {
        ChannelFragment channelFragment = this.channelFragment;
        ChannelState channelState = this.state;
        UserInChannel userInChannel = this.user;
        Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        Intrinsics.checkNotNullParameter(channelState, "$state");
        Intrinsics.checkNotNullParameter(userInChannel, "$user");
        // Passes false for the boolean flag, whereas the state-aware click listener works that
        // flag out from channel membership.
        ChannelFragment.showUserMenu$default(channelFragment, channelState, userInChannel, false, 12);
    }
}
