/*
 * One click handler for feed, explore, profile, search, event and recent-speaker views; onClick
 * casts first and second by kind and acts on them. Some branches call a listener read at click
 * time and do nothing when it is null. Others post an action to a view model, navigate to bio
 * editing, or open a follow list. The rest hand off to a paging controller together with the
 * clicked view. There is only the three-argument constructor, so every caller chooses the kind
 * explicitly.
 */
package app.feed;

import android.view.View;

import activity.state.ActionViewState;
import activity.state.ActivitySubItemViewState;
import app.action3.HalfProfileState2;
import app.action3.HalfprofileToEditBioAction;
import app.di2.ProfileState2;
import app.explore.SuggestedClubJoinTap;
import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.data.models.remote.response.ActivityAction;
import com.lanvitia.android.ui.explore.ExploreFragment;
import com.lanvitia.android.ui.profile.EditBioArgs;
import com.lanvitia.android.ui.profile.FollowListType;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.android.ui.search.UniversalSearchFragment;
import com.lanvitia.lib.feed_ui.viewholder.EventViewHolder;
import com.lanvitia.recent_speakers.RecentSpeakersFragment;
import items.ClubItem;
import items.PagingItem;
import speakers.RecentSpeaker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import navigation.ClubNavigator;

public class FeedClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 select specific branches; any other value is treated as a recent-speaker
     * click.
     */
    public final int kind;
    public final Object first;
    public final Object second;


    public FeedClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ActivitySubItemViewState state = (ActivitySubItemViewState) first;
                ActivityFeedSubBase activityFeedSubBase = (ActivityFeedSubBase) second;
                // Stays null when there is no action view state, and then the sub model's listener
                // is not called.
                ActivityAction action = null;
                ActionViewState actionViewState = state.actionViewState;
                if (actionViewState != null) {
                    action = actionViewState.action;
                }
                if (action != null) {
                    Function1<? super ActivityAction, Unit> function1 = activityFeedSubBase.clickListener;
                    if (function1 != null) {
                        function1.invoke(action);
                    }
                }
                return;
            case 1:
                ExploreFragment exploreFragment = (ExploreFragment) first;
                ClubItem clubItem = (ClubItem) second;
                // The click becomes a SuggestedClubJoinTap carrying the item's club, and it goes
                // through the explore view model instead of being handled here.
                exploreFragment.getViewModel5().processAction(new SuggestedClubJoinTap(clubItem.club));
                return;
            case 2:
                HalfProfileFragment halfProfileFragment = (HalfProfileFragment) first;
                HalfProfileState2 halfProfileState = (HalfProfileState2) second;
                UserProfile userProfile = halfProfileState.userProfile;
                // Falls back to an empty string when either the profile or its bio is null, so
                // EditBioArgs never receives null.
                String str = userProfile == null ? null : userProfile.bio;
                if (str == null) {
                    str = "";
                }
                EditBioArgs myParcelizeArgs = new EditBioArgs(str);
                HalfprofileToEditBioAction myParcelizeAction = new HalfprofileToEditBioAction(myParcelizeArgs);
                ClubNavigator.navigate(halfProfileFragment, myParcelizeAction, null);
                return;
            case 3:
                ProfileFragment profileFragment = (ProfileFragment) first;
                ProfileState2 profileState = (ProfileState2) second;
                // Opens the list of accounts that the profile's user follows, keyed by the user id
                // stored in the state.
                profileFragment.showFollowList(profileState.userId, FollowListType.FOLLOWING);
                return;
            case 4:
                UniversalSearchFragment searchFragment = (UniversalSearchFragment) first;
                PagingItem item = (PagingItem) second;
                // The clicked view goes to the controller along with the fragment and the item.
                UniversalSearchFragment.PagingController.onRoomClick(searchFragment, item, view);
                return;
            case 5:
                EventViewHolder eventViewHolder = (EventViewHolder) first;
                EventInClub event = (EventInClub) second;
                // Read from the view holder at click time; a null listener drops the click.
                Function1<? super EventInClub, Unit> eventClickListener = eventViewHolder.eventClickListener;
                if (eventClickListener != null) {
                    eventClickListener.invoke(event);
                }
                return;
            default:
                RecentSpeakersFragment speakersFragment = (RecentSpeakersFragment) first;
                RecentSpeaker rs = (RecentSpeaker) second;
                // For every kind outside 0 to 5, first must be a RecentSpeakersFragment and second
                // a RecentSpeaker, or the casts above throw.
                RecentSpeakersFragment.PagingController.onSpeakerClick(speakersFragment, rs, view);
        }
    }
}
