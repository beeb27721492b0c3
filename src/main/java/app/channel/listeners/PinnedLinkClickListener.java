/*
 * Click handler for one pinned link that wraps the link captured at construction in a
 * pinned-link-clicked event and sends it to the channel fragment's view model.
 */
package app.channel.listeners;

import android.view.View;

import com.lanvitia.android.data.models.local.channel.PinnedLink;
import com.lanvitia.android.ui.channels.ChannelFragment;

import app.action2.PinnedLinkClicked;
import kotlin.jvm.internal.Intrinsics;

public final class PinnedLinkClickListener implements View.OnClickListener {
    public final ChannelFragment channelFragment;
    /**
     * Fixed per instance, so each pinned link view needs its own listener.
     */
    public final PinnedLink link;

    public PinnedLinkClickListener(ChannelFragment channelFragment, PinnedLink pinnedLink) {
        this.channelFragment = channelFragment;
        this.link = pinnedLink;
    }

    @Override
    public final void onClick(View view) {
        ChannelFragment channelFragment = this.channelFragment;
        PinnedLink pinnedLink = this.link;
        Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        // A null link throws here, before any event is built.
        Intrinsics.checkNotNullParameter(pinnedLink, "$link");
        channelFragment.getViewModel().send(new PinnedLinkClicked(pinnedLink));
    }
}
