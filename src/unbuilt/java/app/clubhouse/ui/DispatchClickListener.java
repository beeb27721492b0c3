/*
 * A single click listener class that serves eleven handlers. kind selects the branch, and first
 * and second carry the two objects that branch casts and uses. Cases 0 to 9 route the tap to a
 * fragment, model or controller. Any other kind treats first as an optional callback and second as
 * an AlertDialog to dismiss. Because each branch casts blindly, a kind paired with the wrong
 * objects fails with ClassCastException on the first tap, not at construction.
 */
package app.clubhouse.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.util3.FragmentArgsUtils;

import clubviews.ClubEventsModel;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.data.models.local.club.Club;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.TabbedClubhouseActivityDelegate;
import com.lanvitia.android.ui.channels.ChannelContainerFragment;
import com.lanvitia.android.ui.channels.insights.ChannelInsightsFragment;
import com.lanvitia.android.ui.channels.viewholder.ChannelHeaderModelBase;
import com.lanvitia.android.ui.clubs.ClubArgs;
import com.lanvitia.android.ui.clubs.viewholder.ClubEvents$bindEvents$2;
import com.lanvitia.android.ui.explore.ExploreFragment;
import com.lanvitia.android.ui.search.UniversalSearchFragment;
import com.lanvitia.app.R;
import com.lanvitia.lib.dralerex.data.models.remote.EvneBexExploreResponse;
import com.lanvitia.navigation.ui.BottomSheetContents;
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexFragment;
import com.lanvitia.dralerex.members.EvneBexMembersListFragment;

import androidx.appcompat.app.AlertDialog;

import emoji.EmojiReactionCandidate;

import feed.ClubFeedItem;

import app.functions.Function0;
import app.functions.Function1;

import navigation.ClubNavigator;

import insights.InsightUser;

import items.ClubItem;
import items.PagingItem;

import members.SocialClubMember;

import navigation.NavigationOptions;

import app.social.ui.EmojiReactionEpoxyModel;

import runtime.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; set once in the constructor.
     */
    public final int kind;
    /**
     * Meaning depends on kind; often the fragment or model that owns the clicked view.
     */
    public final Object first;
    /**
     * Meaning depends on kind; usually the item, user or dialog the click concerns.
     */
    public final Object second;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Fragment fragment = (Fragment) this.first;
                TabbedClubhouseActivityDelegate tabbedClubhouseActivityDelegate = (TabbedClubhouseActivityDelegate) this.second;
                Intrinsics.checkParameterNotNull(fragment, "$fragment");
                Intrinsics.checkParameterNotNull(tabbedClubhouseActivityDelegate, "this$0");
                // The fragment typed as Fragment above must really be a ChannelContainerFragment,
                // or this cast throws.
                ChannelContainerFragment channelContainerFragment = (ChannelContainerFragment) fragment;
                // The bottom sheet opens only when the fragment is both added and active;
                // otherwise the tap does nothing.
                if (channelContainerFragment.isAdded()) {
                    if (channelContainerFragment.isActive()) {
                        // The same fragment object is passed as the sheet contents, so it must
                        // also implement BottomSheetContents.
                        tabbedClubhouseActivityDelegate.getNavigationViewModel().showBottomSheet((BottomSheetContents) fragment);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Cases 1, 3, 5, 8 and 9 forward the tap and the clicked view to a static handler
                // on the owning class; case 2 forwards without the view.
                ChannelInsightsFragment.PagingController.openUserProfile((ChannelInsightsFragment) this.first, (InsightUser) this.second, view);
                return;
            case 2:
                ChannelHeaderModelBase.onHeaderClicked((ChannelHeaderModelBase) this.first, (ChannelHeaderModelBase.ChannelHeaderModelHolder) this.second);
                return;
            case 3:
                ClubEvents$bindEvents$2.invokeEventClick((ClubEventsModel) this.first, (EventInClub) this.second, view);
                return;
            case 4:
                ExploreFragment exploreFragment = (ExploreFragment) this.first;
                ClubItem clubItem = (ClubItem) this.second;
                ExploreFragment.Companion companion = ExploreFragment.COMPANION;
                Intrinsics.checkParameterNotNull(exploreFragment, "this$0");
                Intrinsics.checkParameterNotNull(clubItem, "$clubItem");
                // Builds ClubArgs from the tapped club's id and logging context with EXPLORE as
                // the source location, then navigates to clubFragment with slide and stay
                // animations.
                ClubNavigator.navigateTo(exploreFragment, R.id.clubFragment, FragmentArgsUtils.toArgs(new ClubArgs(Integer.valueOf(clubItem.club.id), null, null, false, SourceLocation.EXPLORE, clubItem.loggingContext, 30)), new NavigationOptions(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 8);
                return;
            case 5:
                UniversalSearchFragment.PagingController.onProfileClick((UniversalSearchFragment) this.first, (PagingItem) this.second, view);
                return;
            case 6:
                ClubFeedItem feedItem = (ClubFeedItem) this.first;
                Club club = (Club) this.second;
                Intrinsics.checkParameterNotNull(feedItem, "this$0");
                Intrinsics.checkParameterNotNull(club, "$club");
                // onClubClicked is optional; when it is null the tap is ignored.
                Function1 function1 = feedItem.onClubClicked;
                if (function1 != null) {
                    function1.invoke(club);
                    return;
                }
                return;
            case 7:
                EmojiReactionEpoxyModel emojiReactionEpoxyModel = (EmojiReactionEpoxyModel) this.first;
                EmojiReactionCandidate emojiReactionCandidate = (EmojiReactionCandidate) this.second;
                Intrinsics.checkParameterNotNull(emojiReactionEpoxyModel, "this$0");
                Intrinsics.checkParameterNotNull(emojiReactionCandidate, "$emoji");
                // onEmojiSelected is optional too; with no listener, selecting an emoji has no
                // effect.
                Function1 listener = emojiReactionEpoxyModel.onEmojiSelected;
                if (listener != null) {
                    listener.invoke(emojiReactionCandidate);
                    return;
                }
                return;
            case 8:
                ExploreEvneBexFragment.ExploreEvneBexItemController.onItemClicked((ExploreEvneBexFragment) this.first, (EvneBexExploreResponse) this.second, view);
                return;
            case 9:
                EvneBexMembersListFragment.EvneBexUserItemController.onUserClicked((EvneBexMembersListFragment) this.first, (SocialClubMember) this.second, view);
                return;
            default:
                // Reached for any kind outside 0 to 9, negative values included.
                Function0 function0 = (Function0) this.first;
                AlertDialog alertDialog = (AlertDialog) this.second;
                Intrinsics.checkParameterNotNull(alertDialog, "$alertDialog");
                // A null callback is allowed. The dialog is dismissed either way, after the
                // callback has run.
                if (function0 != null) {
                    function0.invoke();
                }
                alertDialog.dismiss();
                return;
        }
    }

    /**
     * Argument order is first, second, then kind, which differs from the field order.
     */
    public DispatchClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
