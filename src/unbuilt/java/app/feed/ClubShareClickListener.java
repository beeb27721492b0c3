/*
 * Routes clicks from activity items, explore, profile clubs, events, topic pages, popups and
 * channel shares through one class. The two stored objects are cast by kind inside onClick. Each
 * branch either calls a listener found on the first object or hands off to a navigator or
 * controller. Kind 1 builds profile arguments from a recent speaker and navigates to the profile
 * screen with slide animations. The two-argument constructor gives kind 6, which lands in the
 * default branch and passes the share's user, not the share, to the callback.
 */
package app.feed;

import android.view.View;

import activity.state.ActionViewState;
import activity.state.ActivityItemViewState;
import androidx.navigation.NavOptions;
import app.util3.FragmentArgsUtils;
import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.data.models.local.channel.ChannelShare;
import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.user.BasicUser;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.data.models.remote.response.ActivityAction;
import com.lanvitia.android.ui.explore.ExploreFragment;
import com.lanvitia.android.ui.profile.ProfileArgs;
import com.lanvitia.android.ui.profile.viewholder.ProfileClubs;
import com.lanvitia.android.ui.profile.viewholder.ProfileClubs$bind$1;
import com.lanvitia.android.ui.topics.TopicPageFragment;
import com.lanvitia.app.R;
import items.PagingItem;
import speakers.RecentSpeaker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import navigation.ClubNavigator;
import popup.PopupView;
import ui.explore.models.EventItem;

import java.util.Map;

public class ClubShareClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 5 have their own branches; 6 and any other value reach the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ClubShareClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ActivityItemViewState state = (ActivityItemViewState) first;
                Function1<ActivityAction, Unit> clickListener = (Function1<ActivityAction, Unit>) second;
                // Taken from the item's action view state; when the state or its action is
                // missing, nothing is invoked.
                ActivityAction action = null;
                ActionViewState actionViewState = state.actionViewState;
                if (actionViewState != null) {
                    action = actionViewState.action;
                }
                if (action != null && clickListener != null) {
                    clickListener.invoke(action);
                }
                return;
            case 1:
                ExploreFragment exploreFragment = (ExploreFragment) first;
                RecentSpeaker userItem = (RecentSpeaker) second;
                // The user's id, name, username and photo are copied into a BasicUser for the
                // profile arguments, and the user's logging context is passed along with source
                // EXPLORE.
                UserInList user = userItem.user;
                SourceLocation sourceLocation = SourceLocation.EXPLORE;
                Map<String, Object> map = user.loggingContext;
                // The NavOptions carry slide_left, stay, stay and slide_right as the transition
                // animations for the profile screen.
                ClubNavigator.navigateById(exploreFragment, R.id.profileFragment, FragmentArgsUtils.toBundle(new ProfileArgs(user.getId(), null, new BasicUser(user.getId(), user.name, user.username, user.photoUrl), false, sourceLocation, map, 26)), new NavOptions(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 8);
                return;
            case 2:
                ProfileClubs$bind$1.onClubClick((ProfileClubs) first, (ClubWithAdmin) second, view);
                return;
            case 3:
                EventItem eventItem = (EventItem) first;
                EventInClub event = (EventInClub) second;
                Function1<? super EventInClub, Unit> eventClickListener = eventItem.eventClickListener;
                if (eventClickListener != null) {
                    eventClickListener.invoke(event);
                }
                return;
            case 4:
                TopicPageFragment.PagingController.onTopicRowClick((TopicPageFragment) first, (PagingItem) second, view);
                return;
            case 5:
                PopupView popupView = (PopupView) first;
                PopupView.PopupHolder holder = (PopupView.PopupHolder) second;
                Function1<? super View, Unit> anchorClickListener = popupView.anchorClickListener;
                if (anchorClickListener != null) {
                    // The anchor view from the holder's binding is passed, not the view that was
                    // clicked.
                    View popupAnchor = holder.getBinding().popupAnchor;
                    anchorClickListener.invoke(popupAnchor);
                }
                return;
            default:
                // Declared as a raw Function1, so the user passed below has no compile-time type
                // check.
                Function1 callback = (Function1) second;
                ChannelShare share = (ChannelShare) first;
                if (callback != null) {
                    // share must be non-null whenever the callback is set, because its user is
                    // read before the callback runs.
                    callback.invoke(share.user);
                }
        }
    }

    /**
     * Gives the same object as new ClubShareClickListener(share, callback, 6).
     */
    public ClubShareClickListener(Function1 callback, ChannelShare share) {
        this.kind = 6;
        this.second = callback;
        this.first = share;
    }
}
