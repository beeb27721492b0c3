/*
 * Serves two different click targets, chosen by the kind code. Kind 0 makes a channel fragment
 * follow a user and hides its CTA bar, while any other kind lets a user-prompt interstitial handle
 * its content button and records the click. The fragment, first and second fields are cast to the
 * types that kind implies.
 */
package app.ui.clicks;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.data.models.local.prompt.UserPrompt;
import com.lanvitia.android.data.models.local.prompt.UserPromptContent;
import com.lanvitia.android.data.models.local.user.BasicUser;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.channels.views.ChannelCtaBar;
import com.lanvitia.android.ui.userprompt.UserPromptInterstitialFragment;

import app.channel.action.FollowUser;
import checks.NullChecks;
import properties.PropertyRef;

public final class CtaClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;
    public final Object first;
    public final Object second;

    public CtaClickListener(BaseFragment baseFragment, Object first, Object second, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A mismatch between kind and the stored objects' types surfaces as a ClassCastException
        // on click, not at construction.
        switch (this.kind) {
            case 0:
                ChannelFragment channelFragment = (ChannelFragment) this.fragment;
                BasicUser basicUser = (BasicUser) this.first;
                ChannelCtaBar channelCtaBar = (ChannelCtaBar) this.second;
                NullChecks.checkNotNull(channelFragment, "$this_bindCtaBar");
                NullChecks.checkNotNull(basicUser, "$user");
                NullChecks.checkNotNull(channelCtaBar, "$ctaBar");
                // The follow is always tagged with SourceLocation.WELCOME_ROOM, and the bar is
                // hidden only after the action has been passed to the view model.
                channelFragment.getViewModel().process(new FollowUser(basicUser, SourceLocation.WELCOME_ROOM));
                ViewExtensionsKt.hide(channelCtaBar, null);
                return;
            default:
                UserPromptInterstitialFragment userPromptInterstitialFragment = (UserPromptInterstitialFragment) this.fragment;
                UserPromptContent userPromptContent = (UserPromptContent) this.first;
                UserPrompt userPrompt = (UserPrompt) this.second;
                PropertyRef<Object>[] propertyRefs = UserPromptInterstitialFragment.PROPERTY_REFS;
                NullChecks.checkNotNull(userPromptInterstitialFragment, "this$0");
                NullChecks.checkNotNull(userPromptContent, "$content");
                NullChecks.checkNotNull(userPrompt, "$userPrompt");
                // The button click is handled before the trail entry is recorded, and the fixed
                // label content_button separates this path from the primary_button path in
                // MultiClickListener.
                userPromptInterstitialFragment.onButtonClick(userPromptContent.contentButton);
                userPromptInterstitialFragment.getActionTrailRecorder().record(userPrompt, "content_button");
                return;
        }
    }
}
