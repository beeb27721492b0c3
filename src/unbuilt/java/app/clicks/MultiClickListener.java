/*
 * Routes one view click to one of eighteen handlers, cases 0 to 16 plus a default, chosen by the
 * type fixed at construction. Target and data are cast to the classes that branch expects. It uses
 * the same target, data and type scheme as ActionClickListener. Several branches here pair with
 * branches there that act on the same objects in a different way. Each type must be given objects
 * of the classes its branch casts to, or the click fails with a ClassCastException.
 */
package app.clicks;

import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.activity.state.ActionViewState;
import app.activity.state.ActivitySubItemViewState;
import app.channels.insights.ChannelShareViewState;
import app.explore.SuggestedClubJoinTap;
import app.feed.items2.ClubItem;
import app.feed.items2.FeedItem;
import app.feed.items2.UserItem;
import app.feed.items3.FeedUserSuggestionModel;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.data.models.local.channel.ChannelInFeed;
import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.payment.RecentPayment;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.data.models.local.user.UserInStatus;
import com.lanvitia.android.data.models.remote.response.ActivityAction;
import com.lanvitia.android.ui.TabbedClubhouseActivityDelegate;
import com.lanvitia.android.ui.channels.ChannelContainerFragment;
import com.lanvitia.android.ui.channels.insights.ChannelInsightsFragment;
import com.lanvitia.android.ui.channels.viewholder.ChannelHeader;
import com.lanvitia.android.ui.clubs.viewholder.ClubEvents$bindEvents$2;
import com.lanvitia.android.ui.explore.ExploreFragment;
import com.lanvitia.android.ui.payments.RecentPaymentsFragment;
import com.lanvitia.android.ui.profile.viewholder.ProfileClubs;
import com.lanvitia.android.ui.profile.viewholder.ProfileClubs$bind$1;
import com.lanvitia.android.ui.profile.viewholder.ProfileHeader;
import com.lanvitia.android.ui.profile.viewholder.ProfileHeader$bind$3$1;
import com.lanvitia.android.ui.topics.TopicPageFragment;
import com.lanvitia.lib.feed_ui.viewholder.EventSuggestionBaseModel;
import com.lanvitia.lib.feed_ui.viewholder.HangoutBarInFeed;
import com.lanvitia.lib.feed_ui.viewholder.HangoutBarInFeed$bind$newEpoxyController$1;
import com.lanvitia.navigation.ui.BottomSheetContents;
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment;
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadsViewModel;

import java.util.Objects;

import clubevents.ClubEventsHolder;

import launcher.ActivityLauncher;
import launcher.ActivityNavigator;
import launcher.LaunchCallback;

import sessions2.FeatureConfigManager;
import sessions2.SessionConfig;

import topics.epoxy.TopicGridModelBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * An onClickListener that offers one target and one extra piece of data.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Any type above 16 or below 0 runs the default branch.
     */
    @Override
    public final void onClick(View v) {
        // The type selects which of the click handlers runs.
        switch (type) {
            case 0:
            {
                // Handled the same way as ActionClickListener case 0: the model's onActionClick
                // gets the state's action, and any null along the way skips the call.
                ActivitySubItemViewState state = (ActivitySubItemViewState) target;
                ActivityFeedSubItemModel item = (ActivityFeedSubItemModel) data;
                Intrinsics.checkNotNullParameter(state, "$state");
                Intrinsics.checkNotNullParameter(item, "this$0");
                ActionViewState actionViewState = state.actionViewState;
                if (actionViewState != null) {
                    ActivityAction action = actionViewState.action;
                    if (action != null) {
                        a20.l_2 function1 = item.onActionClick;
                        if (function1 != null) {
                            function1.invoke(action);
                        }
                    }
                }
                break;
            }
            case 1:
            {
                Fragment fragment = (Fragment) target;
                TabbedClubhouseActivityDelegate activityDelegate = (TabbedClubhouseActivityDelegate) data;
                AccelerateInterpolator interpolator = TabbedClubhouseActivityDelegate.INTERPOLATOR;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                Intrinsics.checkNotNullParameter(activityDelegate, "this$0");
                // The same target is used both as a ChannelContainerFragment and as
                // BottomSheetContents, so it must be both. The sheet opens only while the fragment
                // is added and expanding channels is enabled; otherwise the tap is ignored.
                ChannelContainerFragment channelContainerFragment = (ChannelContainerFragment) fragment;
                if (channelContainerFragment.isAdded() && channelContainerFragment.isExpandingChannelEnabled()) {
                    activityDelegate.getNavigationViewModel().openBottomSheet((BottomSheetContents) fragment);
                    break;
                }
                break;
            }
            case 2:
            {
                // The insights fragment is the target and the share view state the data.
                ChannelInsightsFragment.PagingController.onShareItemClicked((ChannelInsightsFragment) target, (ChannelShareViewState) data, v);
                break;
            }
            case 3:
            {
                // The clicked view is not passed; the header and its holder go to bindHolder.
                ChannelHeader.bindHolder((ChannelHeader) target, (ChannelHeader.Holder) data);
                break;
            }
            case 4:
            {
                // Handles an event row tap. ActionClickListener case 5 handles the same event type
                // with a callback target instead of the holder.
                ClubEvents$bindEvents$2.onEventClick((ClubEventsHolder) target, (EventInClub) data, v);
                break;
            }
            case 5:
            {
                ExploreFragment exploreFragment = (ExploreFragment) target;
                ClubItem clubItem = (ClubItem) data;
                ExploreFragment.Companion companion = ExploreFragment.Companion;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                Intrinsics.checkNotNullParameter(clubItem, "$clubItem");
                // Posts a SuggestedClubJoinTap for the club. ActionClickListener case 7 instead
                // opens the club screen for the same ClubItem type.
                exploreFragment.getViewModel6().post(new SuggestedClubJoinTap(clubItem.club));
                break;
            }
            case 6:
            {
                RecentPaymentsFragment.RecentPaymentItemContoller.onPaymentClick((RecentPaymentsFragment) target, (RecentPayment) data, v);
                break;
            }
            case 7:
            {
                // Handles a club tap on a profile row. ActionClickListener case 9 routes the same
                // pair to onJoinClick.
                ProfileClubs$bind$1.onClubClick((ProfileClubs) target, (ClubWithAdmin) data, v);
                break;
            }
            case 8:
            {
                // Hides a profile suggestion. ActionClickListener case 10 sends the same pair to
                // notifySuggestionFollowed.
                ProfileHeader$bind$3$1.notifySuggestionHidden((ProfileHeader) target, (UserInList) data, v);
                break;
            }
            case 9:
            {
                TopicPageFragment.PagingController.onItemClick4((TopicPageFragment) target, (FeedItem) data, v);
                break;
            }
            case 10:
            {
                a20.l_2 channelClickListener = (a20.l_2) target;
                ChannelInFeed channel = (ChannelInFeed) data;
                // This callback is required, unlike those in cases 11, 12 and 14. A null listener
                // throws here before the channel is even checked.
                Intrinsics.checkNotNullParameter(channelClickListener, "$channelClickListener");
                Intrinsics.checkNotNullParameter(channel, "$channel");
                channelClickListener.invoke(channel);
                break;
            }
            case 11:
            {
                a20.l_2 listener = (a20.l_2) target;
                SimpleReplay item = (SimpleReplay) data;
                // A null replay throws even when no callback is set; a null callback is skipped.
                Intrinsics.checkNotNullParameter(item, "$item");
                if (listener != null) {
                    listener.invoke(item);
                    break;
                }
                break;
            }
            case 12:
            {
                EventSuggestionBaseModel eventSuggestionBaseModel = (EventSuggestionBaseModel) target;
                EventInClub event = (EventInClub) data;
                Intrinsics.checkNotNullParameter(eventSuggestionBaseModel, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                // A null onEventClick makes the tap a no-op.
                a20.l_2 onEventClick = eventSuggestionBaseModel.onEventClick;
                if (onEventClick != null) {
                    onEventClick.invoke(event);
                    break;
                }
                break;
            }
            case 13:
            {
                // Handles a user in the hangout bar. Received waves in the same bar go through
                // ActionClickListener case 18.
                HangoutBarInFeed$bind$newEpoxyController$1.onUserClick((HangoutBarInFeed) target, (UserInStatus) data, v);
                break;
            }
            case 14:
            {
                FeedUserSuggestionModel feedUserSuggestionModel = (FeedUserSuggestionModel) target;
                UserItem userItem = (UserItem) data;
                Intrinsics.checkNotNullParameter(feedUserSuggestionModel, "this$0");
                Intrinsics.checkNotNullParameter(userItem, "$userItem");
                // Handles a row tap on a suggested user. The follow button on the same model uses
                // onFollowClick in ActionClickListener case 19.
                a20.l_2 onItemClick = feedUserSuggestionModel.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(userItem);
                    break;
                }
                break;
            }
            case 15:
            {
                TextView messageView = (TextView) target;
                EvneBexMessageThreadFragment fragment = (EvneBexMessageThreadFragment) data;
                EvneBexMessageThreadFragment.Companion companion = EvneBexMessageThreadFragment.Companion;
                Intrinsics.checkNotNullParameter(messageView, "$this_apply");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The error is posted only when the message view has five or more lines. With four
                // or fewer, or before layout when getLineCount returns 0, the tap does nothing.
                if (messageView.getLineCount() >= 5) {
                    fragment.getViewModel47().post(EvneBexMessageThreadsViewModel.ShowErrorMessage.INSTANCE);
                    break;
                }
                break;
            }
            case 16:
            {
                TopicGridModelBase.TopicGridHolder holder = (TopicGridModelBase.TopicGridHolder) target;
                TopicGridModelBase model = (TopicGridModelBase) data;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(model, "this$0");
                // Same selection toggle as ActionClickListener case 22, applied to the holder's
                // root view. An unselected tile takes the value of isSelectedProvider, or false
                // when none is set. A selected tile calls onUnselected and then deselects.
                if (!holder.getBinding().root.isSelected()) {
                    boolean isSelected = false;
                    View view = holder.getBinding().root;
                    a20.a_2<Boolean> function0 = model.isSelectedProvider;
                    if (function0 != null && function0.invoke().booleanValue()) {
                        isSelected = true;
                    }
                    view.setSelected(isSelected);
                } else {
                    a20.a_2<q10.j_2> onUnselected = model.onUnselected;
                    if (onUnselected != null) {
                        onUnselected.invoke();
                    }
                    holder.getBinding().root.setSelected(false);
                }
                break;
            }
            default:
            {
                // Every type not matched above arrives here, with an ActivityLauncher as target
                // and the Activity to navigate from as data.
                ActivityLauncher launcher = (ActivityLauncher) target;
                Activity activity = (Activity) data;
                // options is read after prepare() returns, so it holds whatever prepare() left
                // there.
                launcher.prepare();
                ActivityLauncher.Options options = launcher.options;
                // requireNonNull throws when getInstance() returns null, which stops the branch
                // before SessionConfig.init and the navigation.
                Objects.requireNonNull(FeatureConfigManager.getInstance());
                SessionConfig.init();
                // The LaunchCallback gets the same activity and the options read above.
                ActivityNavigator.navigate(activity, new LaunchCallback(activity, options));
                break;
            }
        }
    }

    /**
     * Stores the values unchecked, so a type paired with the wrong objects fails only on click.
     */
    public MultiClickListener(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    /**
     * Target and data are held as Object, cast per branch in onClick, and fixed for the listener's
     * life.
     */
    public final Object target;
    public final Object data;
    public final int type;
}
