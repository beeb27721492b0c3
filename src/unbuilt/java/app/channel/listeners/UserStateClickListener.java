/*
 * Click handler that opens the user menu for one member and tells it whether that member's id is
 * in the captured channel state's member list.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.UserInChannel;
import com.lanvitia.android.ui.channels.ChannelFragment;

import app.replay.ChannelState;
import kotlin.jvm.internal.Intrinsics;

public final class UserStateClickListener implements View.OnClickListener {
    public final ChannelFragment channelFragment;
    public final ChannelState state;
    public final UserInChannel user;

    public UserStateClickListener(ChannelFragment channelFragment, ChannelState channelState, UserInChannel userInChannel) {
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
        // Membership is checked at click time against the captured state, e.g. members holding ids
        // 3 and 7 give true for user 7 and false for user 9; the last argument is 8 here, not 12
        // as in the other menu listener.
        ChannelFragment.showUserMenu$default(channelFragment, channelState, userInChannel, channelState.channel.getMembers().contains(userInChannel.getId()), 8);
    }
}
