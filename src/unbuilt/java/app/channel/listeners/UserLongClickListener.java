/*
 * Long-click handler bound to one member: on a long press it hands the member's id to
 * ChannelFragment.onUserLongClick and returns that routine's answer.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.UserInChannel;
import com.lanvitia.android.ui.channels.ChannelFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserLongClickListener implements View.OnLongClickListener {
    public final ChannelFragment channelFragment;
    /**
     * Captured at construction, so each member's view needs its own listener instance.
     */
    public final UserInChannel user;

    public UserLongClickListener(ChannelFragment channelFragment, UserInChannel userInChannel) {
        this.channelFragment = channelFragment;
        this.user = userInChannel;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChannelFragment channelFragment = this.channelFragment;
        UserInChannel userInChannel = this.user;
        Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        // Both captured references are null-checked first; a null one throws before the id is
        // read.
        Intrinsics.checkNotNullParameter(userInChannel, "$user");
        return ChannelFragment.onUserLongClick(channelFragment, userInChannel.getId());
    }
}
