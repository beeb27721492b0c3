/*
 * Relays a click on a ChannelMiniPlayerView to one of its two callbacks, chosen by kind: 0 selects
 * onPrimaryActionClick, and every other value selects onSecondaryActionClick.
 */
package app.ui.clicks;

import android.view.View;

import com.lanvitia.android.ui.channels.views.ChannelMiniPlayerView;

import callbacks.NoArgCallback;
import checks.NullChecks;
import results.NoResult;

public final class MiniPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final ChannelMiniPlayerView playerView;

    public MiniPlayerClickListener(ChannelMiniPlayerView channelMiniPlayerView, int kind) {
        this.kind = kind;
        this.playerView = channelMiniPlayerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChannelMiniPlayerView channelMiniPlayerView = this.playerView;
                int initMarker = ChannelMiniPlayerView.INIT_MARKER;
                NullChecks.checkNotNull(channelMiniPlayerView, "this$0");
                // The callback is read at click time, not at construction, so a callback assigned
                // to the view later still fires; a null callback makes the click a no-op.
                NoArgCallback<NoResult> primaryCallback = channelMiniPlayerView.onPrimaryActionClick;
                if (primaryCallback != null) {
                    primaryCallback.invoke();
                    return;
                }
                return;
            default:
                ChannelMiniPlayerView miniPlayerView = this.playerView;
                int marker = ChannelMiniPlayerView.INIT_MARKER;
                NullChecks.checkNotNull(miniPlayerView, "this$0");
                // The same null rule as the primary branch applies here; kind 1 and every other
                // non-zero value take this path.
                NoArgCallback<NoResult> secondaryCallback = miniPlayerView.onSecondaryActionClick;
                if (secondaryCallback != null) {
                    secondaryCallback.invoke();
                    return;
                }
                return;
        }
    }
}
