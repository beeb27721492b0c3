/*
 * Click handler shared by channel, profile, topic and hallway views. onClick casts the stored
 * first and second objects according to kind and forwards the click. Kinds 0, 2 and 4 and the
 * default branch pass data to a listener read at click time, and skip silently when that listener
 * is null. Kinds 1 and 3 hand the click to a static handler or a paging controller. The
 * two-argument constructor is shorthand for kind 4: it stores the share as first and the callback
 * as second.
 */
package app.feed;

import android.view.View;

import activity.state.ActivityItemViewState;
import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.data.models.local.channel.ChannelShare;
import com.lanvitia.android.data.models.local.user.BasicUser;
import com.lanvitia.android.data.models.remote.response.ActivityAction;
import com.lanvitia.android.data.models.remote.response.ActivityAvatar;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.channels.views.ChannelCtaBar;
import com.lanvitia.android.ui.channels.views.ChannelCtaBarClickHandler;
import com.lanvitia.android.ui.profile.viewholder.ProfileHeader;
import com.lanvitia.android.ui.topics.TopicPageFragment;
import com.lanvitia.lib.feed_ui.viewholder.HallwayEventsView;
import items.PagingItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ChannelShareClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 each pick their own branch; any other value falls through to the hallway event
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;


    public ChannelShareClickListener(Object first, Object second, int kind) {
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
                // Needs an avatar that has an action; if either is missing, the click is dropped.
                ActivityAvatar avatar = state.avatar;
                if (avatar != null) {
                    ActivityAction action = avatar.action;
                    if (action != null && clickListener != null) {
                        clickListener.invoke(action);
                    }
                }
                return;
            case 1:
                ChannelCtaBarClickHandler.handleClick((ChannelFragment) first, (ChannelCtaBar) second);
                return;
            case 2:
                ProfileHeader profileHeader = (ProfileHeader) first;
                BasicUser basicUser = (BasicUser) second;
                // Read on each click, so a listener set on the header after binding is still used.
                Function1<? super BasicUser, Unit> userClickListener = profileHeader.userClickListener;
                if (userClickListener != null) {
                    userClickListener.invoke(basicUser);
                }
                return;
            case 3:
                TopicPageFragment.PagingController.onClubFollowClick((TopicPageFragment) first, (PagingItem) second, view);
                return;
            case 4:
                // The casts take the callback from second and the share from first, the reverse of
                // the order the two-argument constructor takes them in.
                Function1<ChannelShare, Unit> callback = (Function1<ChannelShare, Unit>) second;
                ChannelShare share = (ChannelShare) first;
                if (callback != null) {
                    callback.invoke(share);
                }
                return;
            default:
                // Reached for every kind outside 0 to 4; it is the last branch, so no return is
                // needed.
                HallwayEventsView hallwayEventsView = (HallwayEventsView) first;
                EventInClub event = (EventInClub) second;
                HallwayEventsView.EventListener listener = hallwayEventsView.eventListener;
                if (listener != null) {
                    listener.onEventClick(event);
                }
        }
    }

    /**
     * Gives the same object as new ChannelShareClickListener(share, callback, 4).
     */
    public ChannelShareClickListener(Function1 callback, ChannelShare share) {
        this.kind = 4;
        this.second = callback;
        this.first = share;
    }
}
