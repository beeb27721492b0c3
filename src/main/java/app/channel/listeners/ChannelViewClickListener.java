/*
 * Click handler that sends the open-settings action to the channel fragment's view model; the
 * clicked view is ignored and nothing else happens.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.android.ui.channels.ChannelFragment;

import app.action2.OpenSettingsAction;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelViewClickListener implements View.OnClickListener {
    public final ChannelFragment channelFragment;

    public ChannelViewClickListener(ChannelFragment channelFragment) {
        this.channelFragment = channelFragment;
    }

    @Override
    public final void onClick(View view) {
        ChannelFragment channelFragment = this.channelFragment;
        // A null fragment throws here, before the action is sent.
        Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        channelFragment.getViewModel().send(OpenSettingsAction.INSTANCE);
    }
}
