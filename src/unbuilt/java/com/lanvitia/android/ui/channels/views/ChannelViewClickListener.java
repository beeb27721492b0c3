/*
 * Routes clicks from several unrelated views through one listener: kind picks one of six
 * behaviours, and first, second and third hold the objects that branch casts them to. Kind 0
 * handles the channel's call-to-action bar, 1 opens a chat from a user popup, 2 and 3 forward
 * replay clicks on the two profile screens, 4 handles a user prompt's secondary button, and any
 * other kind handles dismissing a user suggestion. All four fields are set once in the constructor
 * and never change, so the caller must pass objects matching the kind.
 */
package com.lanvitia.android.ui.channels.views;

import functions.Function1;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import app.channel.action.JoinClub;
import app.feed.items2.UserItem;
import app.feed.items3.FeedUserSuggestionModel;
import app.replay.ChannelState;

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel;
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom;
import com.lanvitia.android.data.models.local.club.Club;
import com.lanvitia.android.data.models.local.prompt.UserPrompt;
import com.lanvitia.android.data.models.local.prompt.UserPromptContent;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserInStatus;
import com.lanvitia.android.extensions.ViewExtensionsKt;
import com.lanvitia.android.ui.backchannel.BackchannelNavigationKt;
import com.lanvitia.android.ui.backchannel.CreateChatArgs;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.clubs.nominate.ClubDialogUtilKt;
import com.lanvitia.android.ui.hallway.feed.FeedListFragment;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.android.ui.userprompt.UserPromptInterstitialFragment;

public final class ChannelViewClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 4 are matched explicitly and every other value
     * falls to the suggestion-dismiss branch.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind; onClick casts them, so a mismatched object
     * fails with ClassCastException on click, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChannelState channelState = (ChannelState) this.first;
                ChannelFragment fragment = (ChannelFragment) this.second;
                ChannelCtaBar ctaBar = (ChannelCtaBar) this.third;
                // Creators send JoinClub straight to the view model with no dialog; if the channel
                // or its club is null nothing is sent, yet the bar is still hidden below.
                if (channelState.isCreator) {
                    LocalWithAccessChannel localWithAccessChannel = channelState.channel;
                    if (localWithAccessChannel != null) {
                        Club club = localWithAccessChannel.club;
                        if (club != null) {
                            fragment.getViewModel().send(new JoinClub(club));
                        }
                    }
                } else {
                    Context contextNonNull = fragment.requireContext();
                    LocalWithAccessChannel channel = channelState.channel;
                    Club channelClub;
                    String clubName;
                    // A null anywhere in the chain channel, club, name leaves clubName as the
                    // empty string, so the dialog is still shown.
                    if (channel == null || (channelClub = channel.club) == null || (clubName = channelClub.getName()) == null) {
                        clubName = "";
                    }
                    // Both callbacks capture the same state and fragment; which dialog outcome
                    // triggers each is decided inside the dialog utility.
                    ClubDialogUtilKt.showJoinClubDialog(fragment, contextNonNull, clubName,
                            new ChannelCtaBarKt$bindCtaBar$4$2(channelState, fragment),
                            new ChannelCtaBarKt$bindCtaBar$4$3(channelState, fragment));
                }
                // Runs after both branches, so the bar hides on every click, whether a join was
                // sent or the dialog was only opened.
                ViewExtensionsKt.hide(ctaBar, null);
                return;
            case 1:
                FeedListFragment this_showPopupMenuForUser = (FeedListFragment) this.first;
                UserInStatus user = (UserInStatus) this.second;
                PopupWindow popup = (PopupWindow) this.third;
                // Opens a chat with this user tagged as coming from the hallway, then dismisses
                // the popup so it does not stay over the new screen.
                BackchannelNavigationKt.showBackchannel(this_showPopupMenuForUser, new CreateChatArgs(SourceLocation.HALLWAY, user.getId()));
                popup.dismiss();
                return;
            case 2:
                // Cases 2 and 3 do the same forwarding for the half-height and full profile
                // screens, passing the clicked view along.
                HalfProfileFragment.ReplaysPagingController.onReplayClick((HalfProfileFragment) this.first, (RemoteChannelInRoom) this.second, (SimpleReplay) this.third, view);
                return;
            case 3:
                ProfileFragment.ReplaysPagingController.onReplayClick((ProfileFragment) this.first, (RemoteChannelInRoom) this.second, (SimpleReplay) this.third, view);
                return;
            case 4:
                UserPromptInterstitialFragment interstitialFragment = (UserPromptInterstitialFragment) this.first;
                UserPromptContent content = (UserPromptContent) this.second;
                UserPrompt userPrompt = (UserPrompt) this.third;
                // Handles the prompt's secondary button first, then records the click under the
                // "secondary_button" label against the prompt.
                interstitialFragment.handleButtonClick(content.secondaryButton);
                interstitialFragment.getActionTrailRecorder().record(userPrompt, "secondary_button");
                return;
            default:
                FeedUserSuggestionModel suggestionModel = (FeedUserSuggestionModel) this.first;
                UserItem userItem = (UserItem) this.second;
                FeedUserSuggestionModel.Holder this_bindUserSuggestion = (FeedUserSuggestionModel.Holder) this.third;
                // Optional callback; when it is absent nothing is invoked, but the reason text is
                // still rebound from the item's following status.
                Function1 onDismissClick = suggestionModel.onDismissClick;
                if (onDismissClick != null) {
                    onDismissClick.invoke(userItem);
                }
                suggestionModel.bindReason(this_bindUserSuggestion, userItem.followingStatus);
                return;
        }
    }

    /**
     * Argument order differs from field order: kind comes last here.
     */
    public ChannelViewClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
