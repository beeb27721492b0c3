/*
 * Forwards a click to a callback held by one of two views, chosen by kind. Kind 0 uses a
 * ChannelInviteBar's onBarClick, and any other kind uses a ChannelMiniPlayerView's
 * onMiniPlayerClick.
 */
package app.ui.clicks;

import android.view.View;
import android.view.ViewGroup;

import com.lanvitia.android.ui.channels.views.ChannelInviteBar;
import com.lanvitia.android.ui.channels.views.ChannelMiniPlayerView;

import callbacks.NoArgCallback;
import checks.NullChecks;
import results.NoResult;

public final class InviteBarClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewGroup group;

    public InviteBarClickListener(ViewGroup viewGroup, int kind) {
        this.kind = kind;
        this.group = viewGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChannelInviteBar channelInviteBar = (ChannelInviteBar) this.group;
                NullChecks.checkNotNull(channelInviteBar, "this$0");
                NoArgCallback<NoResult> inviteCallback = channelInviteBar.onBarClick;
                // The callback field may be null, in which case the click is ignored; the
                // mini-player branch follows the same rule.
                if (inviteCallback != null) {
                    inviteCallback.invoke();
                    return;
                }
                return;
            default:
                // Any kind other than 0 requires the group to be a ChannelMiniPlayerView,
                // otherwise this cast throws.
                ChannelMiniPlayerView channelMiniPlayerView = (ChannelMiniPlayerView) this.group;
                int marker = ChannelMiniPlayerView.INIT_MARKER;
                NullChecks.checkNotNull(channelMiniPlayerView, "this$0");
                NoArgCallback<NoResult> playerCallback = channelMiniPlayerView.onMiniPlayerClick;
                if (playerCallback != null) {
                    playerCallback.invoke();
                    return;
                }
                return;
        }
    }
}
