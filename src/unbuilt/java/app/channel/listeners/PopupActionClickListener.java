/*
 * Click listener with two behaviours selected by type. Each behaviour sends an event to the
 * fragment's channel view model and then dismisses the target. Type 0 toggles private room access,
 * with CHANNEL_LOCK as the source location, and closes a PopupWindow. Any other type sends
 * UnitEvent.INSTANCE and closes a BannerBuilder.
 */
package app.channel.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.channels.ChannelFragment;

import app.channel.action.ToggleSocialPrivateRoomAccess;
import app.channel.action.UnitEvent;
import app.ui.banner.BannerBuilder;

public final class PopupActionClickListener implements View.OnClickListener {
    public final int type;

    public final ChannelFragment fragment;
    /**
     * Must be a PopupWindow when type is 0 and a BannerBuilder for any other type, or the cast in
     * onClick throws ClassCastException.
     */
    public final Object target;

    public PopupActionClickListener(final ChannelFragment fragment, final Object target, final int type) {
        this.type = type;
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                PopupWindow popupWindow = (PopupWindow) this.target;
                this.fragment.getChannelViewModel().process(new ToggleSocialPrivateRoomAccess(SourceLocation.CHANNEL_LOCK));
                // Dismissing the popup also fires its OnDismissListener, if one is set.
                popupWindow.dismiss();
                return;
            }
            default: {
                BannerBuilder banner = (BannerBuilder) this.target;
                this.fragment.getChannelViewModel().process(UnitEvent.INSTANCE);
                banner.dismiss();
                return;
            }
        }
    }
}
