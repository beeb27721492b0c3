/*
 * Long-click handler for one channel member's view: it passes that member's id to the channel
 * fragment's static long-click routine and returns its result.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.UserInChannel;
import com.lanvitia.android.ui.channels.ChannelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserLongClickHandler implements View.OnLongClickListener {
    public final ChannelFragment channelFragment;
    public final UserInChannel user;

    public UserLongClickHandler(ChannelFragment channelFragment, UserInChannel userInChannel) {
        this.channelFragment = channelFragment;
        this.user = userInChannel;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChannelFragment channelFragment = this.channelFragment;
        UserInChannel userInChannel = this.user;
        Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        Intrinsics.checkNotNullParameter(userInChannel, "$user");
        // The returned boolean tells Android whether the long press was consumed; false lets the
        // view carry on with normal touch handling.
        return ChannelFragment.onUserLongClick(channelFragment, userInChannel.getId());
    }
}
