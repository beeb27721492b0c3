/*
 * Popup dismiss callback that reports EventVariants.POPUP_DISMISSED to the fragment's channel view
 * model.
 */
package app.channel.listeners;

import android.widget.PopupWindow;

import com.lanvitia.android.ui.channels.ChannelFragment;

import app.channel.action.EventVariants;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ChannelFragment fragment;

    public PopupDismissListener(final ChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // Runs on each dismissal of the popup it is registered on, whatever caused that dismissal.
        this.fragment.getChannelViewModel().process(EventVariants.POPUP_DISMISSED);
    }
}
