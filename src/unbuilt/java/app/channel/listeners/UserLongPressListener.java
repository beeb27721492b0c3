/*
 * Long-press handler that reports one channel member's id to the channel fragment's static
 * long-click routine, returning whether that routine consumed the press.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.UserInChannel;
import com.lanvitia.android.ui.channels.ChannelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserLongPressListener implements View.OnLongClickListener {
    public final ChannelFragment channelFragment;
    public final UserInChannel user;

    public UserLongPressListener(ChannelFragment channelFragment, UserInChannel userInChannel) {
        this.channelFragment = channelFragment;
        this.user = userInChannel;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChannelFragment channelFragment = this.channelFragment;
        UserInChannel userInChannel = this.user;
        Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        Intrinsics.checkNotNullParameter(userInChannel, "$user");
        // Only the id of the member captured at construction is passed on, not the member object.
        return ChannelFragment.onUserLongClick(channelFragment, userInChannel.getId());
    }
}
