/*
 * Handles a click on the channel call-to-action bar. It runs exactly one of three fragment
 * handlers, chosen by two flags, then notifies the fragment's CTA handler, hides the bar and asks
 * the view model to process ShowTopicsPicker.
 */
package app.ui.clicks;

import android.view.View;

import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.channels.views.ChannelCtaBar;

import app.channel.action.ShowTopicsPicker;
import checks.NullChecks;

public final class ChannelCtaClickListener implements View.OnClickListener {
    public final boolean primary;
    public final ChannelFragment fragment;
    public final boolean secondary;
    public final ChannelCtaBar ctaBar;

    public ChannelCtaClickListener(boolean primary, ChannelFragment channelFragment, boolean secondary, ChannelCtaBar channelCtaBar) {
        this.primary = primary;
        this.fragment = channelFragment;
        this.secondary = secondary;
        this.ctaBar = channelCtaBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean primary = this.primary;
        ChannelFragment channelFragment = this.fragment;
        boolean secondary = this.secondary;
        ChannelCtaBar channelCtaBar = this.ctaBar;
        NullChecks.checkNotNull(channelFragment, "$this_bindCtaBar");
        NullChecks.checkNotNull(channelCtaBar, "$ctaBar");
        // primary wins over secondary: with both true only handlePrimaryCta runs, and with both
        // false handleDefaultCta runs.
        if (primary) {
            channelFragment.handlePrimaryCta();
        } else if (secondary) {
            channelFragment.handleSecondaryCta();
        } else {
            channelFragment.handleDefaultCta();
        }
        // These three steps run after whichever handler was chosen, so every click ends with the
        // bar hidden and ShowTopicsPicker processed.
        channelFragment.getCtaHandler().onCtaClicked();
        ViewExtensionsKt.hide(channelCtaBar, null);
        channelFragment.getViewModel().process(ShowTopicsPicker.INSTANCE);
    }
}
