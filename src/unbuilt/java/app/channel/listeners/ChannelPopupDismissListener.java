/*
 * Popup dismiss handler that forwards a popup-dismissed event to the channel fragment's view model
 * and does nothing else.
 */
package app.channel.listeners;

import android.widget.PopupWindow;

import com.lanvitia.android.ui.channels.ChannelFragment;

import app.channel.actions.PopupDismissed;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelPopupDismissListener implements PopupWindow.OnDismissListener {
    public final ChannelFragment channelFragment;

    public ChannelPopupDismissListener(ChannelFragment channelFragment) {
        this.channelFragment = channelFragment;
    }

    @Override
    public final void onDismiss() {
        ChannelFragment channelFragment = this.channelFragment;
        // A null fragment throws here, so nothing is sent.
        Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        channelFragment.getViewModel().send(PopupDismissed.INSTANCE);
    }
}
