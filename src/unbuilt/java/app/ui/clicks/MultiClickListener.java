/*
 * Dispatches clicks for four unrelated screens through one listener, with the kind code choosing
 * which branch runs and which types the three stored objects are cast to. Kind 0 accepts a club
 * invite from the channel CTA bar, kind 1 opens a channel from a hallway feed popup, kind 2
 * handles a user prompt's primary button, and any other kind reports a bell-icon state on an event
 * suggestion. The three objects must be stored in the order each branch reads them.
 */
package app.ui.clicks;

import android.view.View;
import android.widget.PopupWindow;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel;
import com.lanvitia.android.data.models.local.club.Club;
import com.lanvitia.android.data.models.local.prompt.UserPrompt;
import com.lanvitia.android.data.models.local.prompt.UserPromptContent;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.channels.views.ChannelCtaBar;
import com.lanvitia.android.ui.hallway.feed.FeedListFragment;
import com.lanvitia.android.ui.userprompt.UserPromptInterstitialFragment;
import com.lanvitia.navigation.ui.NavigationViewModel;
import com.lanvitia.lib.feed_ui.viewholder.EventSuggestionBaseModel;

import app.channel.action.AcceptClubInvite;
import callbacks.TwoArgCallback;
import checks.NullChecks;
import app.navigation.NavigateToChannel;
import properties.PropertyRef;
import app.replay.ChannelState;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value above 2, as well as any negative value, reaches
     * the event-suggestion branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChannelState channelState = (ChannelState) this.first;
                ChannelCtaBar channelCtaBar = (ChannelCtaBar) this.second;
                ChannelFragment channelFragment = (ChannelFragment) this.third;
                NullChecks.checkNotNull(channelState, "$state");
                NullChecks.checkNotNull(channelCtaBar, "$ctaBar");
                NullChecks.checkNotNull(channelFragment, "$this_bindCtaBar");
                // The invite is sent only when the state has a channel and that channel has a
                // club; if either is null the invite is skipped, but the bar is still hidden.
                LocalWithAccessChannel localWithAccessChannel = channelState.channel;
                if (localWithAccessChannel != null) {
                    Club club = localWithAccessChannel.club;
                    if (club != null) {
                        channelFragment.getViewModel().process(new AcceptClubInvite(club));
                    }
                }
                ViewExtensionsKt.hide(channelCtaBar, null);
                return;
            case 1:
                FeedListFragment feedListFragment = (FeedListFragment) this.first;
                // The second object is read as the channel id and handed, with
                // SourceLocation.HALLWAY, to the NavigateToChannel factory.
                String id = (String) this.second;
                PopupWindow popupWindow = (PopupWindow) this.third;
                NullChecks.checkNotNull(feedListFragment, "$this_showPopupMenuForUser");
                NullChecks.checkNotNull(popupWindow, "$popup");
                feedListFragment.getNavigationViewModel().navigate(new NavigationViewModel.NavigateToChannelEffect(NavigateToChannel.factory.create(id, SourceLocation.HALLWAY)));
                // The popup is dismissed only after the navigation effect has been sent.
                popupWindow.dismiss();
                return;
            case 2:
                UserPromptInterstitialFragment userPromptInterstitialFragment = (UserPromptInterstitialFragment) this.first;
                UserPromptContent userPromptContent = (UserPromptContent) this.second;
                UserPrompt userPrompt = (UserPrompt) this.third;
                PropertyRef<Object>[] propertyRefs = UserPromptInterstitialFragment.PROPERTY_REFS;
                NullChecks.checkNotNull(userPromptInterstitialFragment, "this$0");
                NullChecks.checkNotNull(userPromptContent, "$content");
                NullChecks.checkNotNull(userPrompt, "$userPrompt");
                // This mirrors the content-button path in CtaClickListener, but uses primaryButton
                // and the trail label primary_button.
                userPromptInterstitialFragment.onButtonClick(userPromptContent.primaryButton);
                userPromptInterstitialFragment.getActionTrailRecorder().record(userPrompt, "primary_button");
                return;
            default:
                EventSuggestionBaseModel eventSuggestionBaseModel = (EventSuggestionBaseModel) this.first;
                EventInClub eventInClub = (EventInClub) this.second;
                EventSuggestionBaseModel.EventSuggestionHolder eventSuggestionHolder = (EventSuggestionBaseModel.EventSuggestionHolder) this.third;
                NullChecks.checkNotNull(eventSuggestionBaseModel, "this$0");
                NullChecks.checkNotNull(eventInClub, "$event");
                NullChecks.checkNotNull(eventSuggestionHolder, "$this_bindBellIcon");
                // The event is passed together with the bell icon's checked state as read when
                // this listener runs. A null onBellClick makes the click a no-op.
                TwoArgCallback callback = eventSuggestionBaseModel.onBellClick;
                if (callback != null) {
                    callback.invoke(eventInClub, eventSuggestionHolder.getBinding().bellIcon.isChecked());
                    return;
                }
                return;
        }
    }
}
