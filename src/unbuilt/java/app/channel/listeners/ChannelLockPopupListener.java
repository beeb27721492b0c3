/*
 * Popup click listener that asks the channel fragment's view model to toggle private-room access,
 * tagging the request with SourceLocation.CHANNEL_LOCK, then closes the PopupWindow it was built
 * with.
 */
package app.channel.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.channels.ChannelFragment;

import app.action2.ToggleSocialPrivateRoomAccess;

public final class ChannelLockPopupListener implements View.OnClickListener {
    public final ChannelFragment fragment;
    public final PopupWindow popupWindow;

    public ChannelLockPopupListener(ChannelFragment channelFragment, PopupWindow popupWindow) {
        this.fragment = channelFragment;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChannelFragment channelFragment = this.fragment;
        PopupWindow popupWindow = this.popupWindow;
        channelFragment.getChannelViewModel().process(new ToggleSocialPrivateRoomAccess(SourceLocation.CHANNEL_LOCK));
        // The popup closes only after the toggle request is handed off; an exception from process
        // leaves it open.
        popupWindow.dismiss();
    }
}
