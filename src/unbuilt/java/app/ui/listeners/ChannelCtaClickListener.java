/*
 * Handles clicks on a channel call-to-action bar. It uses two stored flags to choose one of three
 * fragment handlers. It then runs the same three steps on every click: notify the fragment's CTA
 * handler, hide the bar, and send PlainEventX to the fragment's view model.
 */
package app.ui.listeners;

import android.view.View;

import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.channels.views.ChannelCtaBar;

import app.action2.PlainEventX;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelCtaClickListener implements View.OnClickListener {

    public final boolean usePrimary;
    public final ChannelFragment fragment;
    public final boolean useSecondary;
    public final ChannelCtaBar ctaBar;

    public ChannelCtaClickListener(boolean usePrimary, ChannelFragment channelFragment, boolean useSecondary, ChannelCtaBar channelCtaBar) {
        this.usePrimary = usePrimary;
        this.fragment = channelFragment;
        this.useSecondary = useSecondary;
        this.ctaBar = channelCtaBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean usePrimary = this.usePrimary;
        ChannelFragment channelFragment = this.fragment;
        boolean useSecondary = this.useSecondary;
        ChannelCtaBar channelCtaBar = this.ctaBar;
        // Both captured objects are checked before any handler runs, so a null fails the click
        // before any side effect.
        Intrinsics.checkNotNullParameter(channelFragment, "$this_bindCtaBar");
        Intrinsics.checkNotNullParameter(channelCtaBar, "$ctaBar");
        // usePrimary wins when both flags are true; useSecondary is consulted only when usePrimary
        // is false, and with both false the default handler runs.
        if (usePrimary) {
            channelFragment.handlePrimaryCta();
        } else if (useSecondary) {
            channelFragment.handleSecondaryCta();
        } else {
            channelFragment.handleDefaultCta();
        }
        // These steps follow whichever branch was taken, so the bar is hidden and the event is
        // sent on every click.
        channelFragment.getCtaHandler().onCtaClicked();
        ViewExtensionsKt.hide(channelCtaBar, null);
        channelFragment.getViewModel().process(PlainEventX.instance);
    }
}
