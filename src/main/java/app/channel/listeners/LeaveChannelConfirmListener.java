/*
 * Dialog button handler that sends a leave-channel action to the channel fragment's view model,
 * naming the leave button as the reason and the channel screen as the source.
 */
package app.channel.listeners;

import android.content.DialogInterface;

import com.lanvitia.android.channels.analytics.LeaveReason;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.channels.ChannelFragment;

import app.action2.LeaveChannel;
import kotlin.jvm.internal.Intrinsics;

public final class LeaveChannelConfirmListener implements DialogInterface.OnClickListener {
    public final ChannelFragment channelFragment;

    public LeaveChannelConfirmListener(ChannelFragment channelFragment) {
        this.channelFragment = channelFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ChannelFragment channelFragment = this.channelFragment;
        Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        // The button index is never checked, so attaching this to a cancel button would also leave
        // the channel.
        channelFragment.getViewModel().send(new LeaveChannel(LeaveReason.LEAVE_BUTTON, SourceLocation.CHANNEL));
    }
}
