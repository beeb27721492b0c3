/*
 * Popup dismiss handler that sends a menu-dismissed event to the channel fragment's view model.
 */
package app.channel.listeners;

import android.widget.PopupWindow;

import com.lanvitia.android.ui.channels.ChannelFragment;

import app.channel.actions.MenuDismissed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChannelMenuDismissListener implements PopupWindow.OnDismissListener {
    public final ChannelFragment channelFragment;

    public ChannelMenuDismissListener(ChannelFragment channelFragment) {
        this.channelFragment = channelFragment;
    }

    @Override
    public final void onDismiss() {
        KProperty<Object>[] properties = ChannelFragment.$$delegatedProperties;
        ChannelFragment channelFragment = this.channelFragment;
        Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        // PopupWindow calls this on every dismissal, whether the user closed the popup or code
        // called dismiss, so the view model hears about both.
        channelFragment.getViewModel().send(MenuDismissed.INSTANCE);
    }
}
