/*
 * Routes one view click to one of twenty-four handlers, cases 0 to 22 plus a default, picked by
 * the integer type fixed at construction. The constructor stores an untyped target, an untyped
 * data object and the type. onClick switches on the type and casts target and data to the classes
 * that branch expects. Each type must therefore be paired with objects of exactly those classes,
 * or the click fails with a ClassCastException. Each branch then checks its captured arguments and
 * forwards the click to a stored callback, a static helper, a view model or navigation.
 */
package app.clicks;

import android.view.View;
import android.widget.TextView;

import app.activity.state.ActionViewState;
import app.activity.state.ActivityItemViewState;
import app.activity.state.ActivitySubItemViewState;
import app.chat.ui.ChatSharedRowModel;
import app.explore.ToggleFollowUser;
import app.explore.epoxy.ExploreEventModel;
import app.feed.items2.ChannelUserItem;
import app.feed.items2.ClubItem;
import app.feed.items2.UserItem;
import app.feed.items3.ClubCallbacks;
import app.feed.items3.FeedUserSuggestionModel;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.data.models.local.channel.ChannelShare;
import com.lanvitia.android.data.models.local.club.Club;
import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.data.models.remote.response.ActivityAction;
import com.lanvitia.android.data.models.remote.response.ActivityAvatar;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.channels.users.ping.PingUserFragment;
import com.lanvitia.android.ui.channels.users.recent.RecentlyDepartedSpeakersFragment;
import com.lanvitia.android.ui.channels.views.ChannelCtaBar;
import com.lanvitia.android.ui.channels.views.ChannelCtaBarKt;
import com.lanvitia.android.ui.clubs.ClubArgs;
import com.lanvitia.android.ui.clubs.viewholder.ClubEvents$bindEvents$2;
import com.lanvitia.android.ui.common.FollowingButton;
import com.lanvitia.android.ui.explore.ExploreFragment;
import com.lanvitia.android.ui.profile.viewholder.ProfileClubs;
import com.lanvitia.android.ui.profile.viewholder.ProfileClubs$bind$1;
import com.lanvitia.android.ui.profile.viewholder.ProfileHeader;
import com.lanvitia.android.ui.profile.viewholder.ProfileHeader$bind$3$1;
import com.lanvitia.android.ui.recentSpeakers.RecentSpeakersFragment;
import com.lanvitia.app.R;
import com.lanvitia.lib.feed_ui.viewholder.HangoutBarInFeed;
import com.lanvitia.lib.feed_ui.viewholder.HangoutBarInFeed$bind$newEpoxyController$1;
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallHereNowSummaryItem;
import com.lanvitia.dralerex.ui.viewholder.EvneDorWallComposer;
import com.lanvitia.wave.data.models.local.ReceivedWave;

import java.util.List;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import args.ArgsBundler;

import id.NavigationUtils;

import n1.m_2;

import pinguser.PingUserItemHolder;

import topics.epoxy.TopicModelBase;

/**
 * An onClickListener that offers one target and one extra piece of data.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Callbacks and flags are read from the target and data objects when the click happens, not
     * when the listener is built. A callback field set on a model after the listener was attached
     * is therefore still used. Any type above 22 or below 0 falls to the default branch.
     */
    @Override
    public final void onClick(View v) {
        // The type selects which of the click handlers runs.
        switch (type) {
            case 0:
            {
                // Case 0 handles an activity sub-item's action, with the view state as target and
                // the owning model as data.
                ActivitySubItemViewState state = (ActivitySubItemViewState) target;
                ActivityFeedSubItemModel activityFeedSubItemModel = (ActivityFeedSubItemModel) data;
                // checkNotNullParameter throws when its argument is null, so a null state or model
                // fails here before anything is invoked. The string is only the name used in that
                // error.
                Intrinsics.checkNotNullParameter(state, "$state");
                Intrinsics.checkNotNullParameter(activityFeedSubItemModel, "this$0");
                ActionViewState actionViewState = state.actionViewState;
                // Each link in the chain may be null: the action view state, its action, and the
                // model's onActionClick. Any null ends the branch without a call.
                if (actionViewState != null) {
                    ActivityAction action = actionViewState.action;
                    if (action != null) {
                        a20.l_2 function1 = activityFeedSubItemModel.onActionClick;
                        if (function1 != null) {
                            function1.invoke(action);
                        }
                    }
                }
                break;
            }
            case 1:
            {
                ActivityItemViewState state = (ActivityItemViewState) target;
                // Here data is the callback itself and target the item state, so the callback
                // comes from the constructor rather than from a model.
                a20.l_2 listener = (a20.l_2) data;
                Intrinsics.checkNotNullParameter(state, "$state");
                ActivityAvatar activityAvatar = state.avatar;
                if (activityAvatar != null) {
                    ActivityAction action = activityAvatar.action;
                    // The avatar's action is used, not the action view state of case 0. Nothing
                    // runs when the avatar, its action or the listener is null.
                    if (action != null && listener != null) {
                        listener.invoke(action);
                    }
                }
                break;
            }
            case 2:
            {
                // The user holder is the target and the fragment the data, and the clicked view is
                // passed on as well.
                PingUserFragment.UserController.onUserClick((PingUserItemHolder) target, (PingUserFragment) data, v);
                break;
            }
            case 3:
            {
                // The order is reversed from case 2: the fragment is the target and the channel
                // user item the data.
                RecentlyDepartedSpeakersFragment.UserController.onUserClick((RecentlyDepartedSpeakersFragment) target, (ChannelUserItem) data, v);
                break;
            }
            case 4:
            {
                ChannelFragment fragment = (ChannelFragment) target;
                ChannelCtaBar item = (ChannelCtaBar) data;
                // Neither v nor any callback is used here; the click hands the fragment and the
                // CTA bar item to bindCtaBar.
                ChannelCtaBarKt.bindCtaBar(fragment, item);
                break;
            }
            case 5:
            {
                ClubEvents$bindEvents$2.onEventListenerClick((a20.l_2) target, (EventInClub) data, v);
                break;
            }
            case 6:
            {
                FollowingButton followingButton = (FollowingButton) target;
                View.OnClickListener onClickListener = (View.OnClickListener) data;
                int flags = FollowingButton.FLAGS;
                Intrinsics.checkNotNullParameter(followingButton, "this$0");
                // Visibility is read from the button inside the binding, not from v. The wrapped
                // button's state therefore decides whether the click passes.
                View button = followingButton.binding.button;
                Intrinsics.checkNotNullExpressionValue(button, "binding.button");
                // The wrapped listener runs only while the button is visible, so clicks on a hidden
                // or gone button are dropped.
                if (button.getVisibility() == View.VISIBLE) {
                    onClickListener.onClick(v);
                    break;
                }
                break;
            }
            case 7:
            {
                ExploreFragment exploreFragment = (ExploreFragment) target;
                ClubItem clubItem = (ClubItem) data;
                ExploreFragment.Companion companion = ExploreFragment.Companion;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                Intrinsics.checkNotNullParameter(clubItem, "$clubItem");
                // Opens R.id.clubFragment with a bundle built from ClubArgs. The args hold the
                // club id as an Integer, SourceLocation.EXPLORE and the item's loggingContext5.
                // The slide_left, slide_right and stay resources are set as the transition
                // animations.
                NavigationUtils.navigate(exploreFragment, R.id.clubFragment, ArgsBundler.toBundle(new ClubArgs(Integer.valueOf(clubItem.club.id), null, null, false, SourceLocation.EXPLORE, clubItem.loggingContext5, 30)), new m_2(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 8);
                break;
            }
            case 8:
            {
                ExploreFragment exploreFragment = (ExploreFragment) target;
                UserItem userItem = (UserItem) data;
                ExploreFragment.Companion companion = ExploreFragment.Companion;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                Intrinsics.checkNotNullParameter(userItem, "$userItem");
                // Posts a ToggleFollowUser for the item's user to the fragment's view model. This
                // branch changes no view itself, so any change in the shown follow state comes
                // from whatever handles that event.
                exploreFragment.getViewModel6().post(new ToggleFollowUser(userItem.user5));
                break;
            }
            case 9:
            {
                // Handles the join action on a profile club row. MultiClickListener case 7 sends
                // the same ProfileClubs and ClubWithAdmin pair to onClubClick.
                ProfileClubs$bind$1.onJoinClick((ProfileClubs) target, (ClubWithAdmin) data, v);
                break;
            }
            case 10:
            {
                // Handles a follow on a profile suggestion. MultiClickListener case 8 sends the
                // same pair to notifySuggestionHidden.
                ProfileHeader$bind$3$1.notifySuggestionFollowed((ProfileHeader) target, (UserInList) data, v);
                break;
            }
            case 11:
            {
                RecentSpeakersFragment.PagingController.onUserClick((RecentSpeakersFragment) target, (UserItem) data, v);
                break;
            }
            case 12:
            {
                ExploreEventModel exploreEventModel = (ExploreEventModel) target;
                EventInClub event = (EventInClub) data;
                Intrinsics.checkNotNullParameter(exploreEventModel, "this$0");
                Intrinsics.checkNotNullParameter(event, "$event");
                // A null onEventClick makes the click a no-op; the event was already checked
                // non-null above.
                a20.l_2 onEventClick = exploreEventModel.onEventClick;
                if (onEventClick != null) {
                    onEventClick.invoke(event);
                    break;
                }
                break;
            }
            case 13:
            {
                ChatSharedRowModel chatSharedRowModel = (ChatSharedRowModel) target;
                ChatSharedRowModel.ChatSharedRowHolder holder = (ChatSharedRowModel.ChatSharedRowHolder) data;
                Intrinsics.checkNotNullParameter(chatSharedRowModel, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                a20.l_2 onClickAction = chatSharedRowModel.onClickAction;
                if (onClickAction != null) {
                    // The callback receives the holder's popupAnchor view rather than v. It gets
                    // that same anchor whichever view the listener was set on.
                    View view = holder.getBinding().popupAnchor;
                    Intrinsics.checkNotNullExpressionValue(view, "holder.binding.popupAnchor");
                    onClickAction.invoke(view);
                    break;
                }
                break;
            }
            case 14:
            {
                a20.l_2 listener = (a20.l_2) target;
                ChannelShare channelShare = (ChannelShare) data;
                // Only the share is checked. The callback in target may be null and is then
                // skipped, but a null share throws even when no callback is set.
                Intrinsics.checkNotNullParameter(channelShare, "$share");
                if (listener != null) {
                    listener.invoke(channelShare);
                    break;
                }
                break;
            }
            case 15:
            {
                a20.l_2 listener = (a20.l_2) target;
                SimpleReplay item = (SimpleReplay) data;
                // Same rule as case 14, applied to a replay: a null item throws, a null callback
                // is skipped.
                Intrinsics.checkNotNullParameter(item, "$item");
                if (listener != null) {
                    listener.invoke(item);
                    break;
                }
                break;
            }
            case 16:
            {
                a20.p_2 listener = (a20.p_2) target;
                SimpleReplay item = (SimpleReplay) data;
                Intrinsics.checkNotNullParameter(item, "$item");
                if (listener != null) {
                    // Unlike case 15, this two-argument callback also gets the clicked view. v is
                    // checked non-null only when a callback exists.
                    Intrinsics.checkNotNullExpressionValue(v, "view");
                    listener.invoke(v, item);
                    break;
                }
                break;
            }
            case 17:
            {
                ClubCallbacks clubCallbacks = (ClubCallbacks) target;
                Club club = (Club) data;
                Intrinsics.checkNotNullParameter(clubCallbacks, "this$0");
                Intrinsics.checkNotNullParameter(club, "$club");
                a20.l_2 onClubClick = clubCallbacks.onClubClick;
                if (onClubClick != null) {
                    onClubClick.invoke(club);
                    break;
                }
                break;
            }
            case 18:
            {
                HangoutBarInFeed$bind$newEpoxyController$1.onReceivedWaveClick((HangoutBarInFeed) target, (ReceivedWave) data, v);
                break;
            }
            case 19:
            {
                FeedUserSuggestionModel userSuggestionModel = (FeedUserSuggestionModel) target;
                UserItem userItem = (UserItem) data;
                Intrinsics.checkNotNullParameter(userSuggestionModel, "this$0");
                Intrinsics.checkNotNullParameter(userItem, "$userItem");
                // Handles the follow button on a suggested user. MultiClickListener case 14 uses
                // the same model's onItemClick for the row tap.
                a20.l_2 onFollowClick = userSuggestionModel.onFollowClick;
                if (onFollowClick != null) {
                    onFollowClick.invoke(userItem);
                    break;
                }
                break;
            }
            case 20:
            {
                EvneBexWallHereNowSummaryItem hereNowSummaryItem = (EvneBexWallHereNowSummaryItem) target;
                List list = (List) data;
                Intrinsics.checkNotNullParameter(hereNowSummaryItem, "this$0");
                Intrinsics.checkNotNullParameter(list, "$userPicturesToDisplay");
                // This callback has no null check, so the summary item must have it set. It
                // receives the value X1 returns for the captured picture list.
                hereNowSummaryItem.onProfilePictureClickListener.invoke(CollectionsKt___CollectionsKt.X1(list));
                break;
            }
            case 21:
            {
                a20.l_2 listener = (a20.l_2) target;
                EvneDorWallComposer evneDorWallComposer = (EvneDorWallComposer) data;
                int defaultFlags = EvneDorWallComposer.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(evneDorWallComposer, "this$0");
                if (listener != null) {
                    // The edit text's contents are read at click time and turned into a String, so
                    // later edits do not change what the callback received. A null listener skips
                    // the read.
                    listener.invoke(evneDorWallComposer.binding.editText.getText().toString());
                }
                break;
            }
            case 22:
            {
                TextView textView = (TextView) target;
                TopicModelBase topicModelBase = (TopicModelBase) data;
                Intrinsics.checkNotNullParameter(textView, "$titleView");
                Intrinsics.checkNotNullParameter(topicModelBase, "this$0");

                // Tapping an unselected title does not force selection: the view takes whatever
                // isSelectedProvider returns, and stays unselected when there is no provider.
                // Tapping a selected title calls onUnselected first and then clears the selection.
                // For example, with a provider returning true, one tap selects the title and the
                // next tap deselects it.
                if (!textView.isSelected()) {
                    boolean isSelected = false;
                    View view = textView;
                    a20.a_2<Boolean> function0 = topicModelBase.isSelectedProvider;
                    if (function0 != null && function0.invoke().booleanValue()) {
                        isSelected = true;
                    }
                    view.setSelected(isSelected);
                } else {
                    a20.a_2<q10.j_2> onUnselected = topicModelBase.onUnselected;
                    if (onUnselected != null) {
                        onUnselected.invoke();
                    }
                    textView.setSelected(false);
                }
                break;
            }
            default:
            {
                // Every type not matched above arrives here, so target must be an optional dismiss
                // callback and data the dialog.
                a20.a_2 onDismiss = (a20.a_2) target;
                f.l_2 alertDialog = (androidx.appcompat.app.b_2) data;
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                // onDismiss runs before dismiss() is called, and the dialog is dismissed even when
                // onDismiss is null.
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                alertDialog.dismiss();
                break;
            }
        }
    }

    /**
     * Target and data are held as Object and cast per branch in onClick. Holding them keeps the
     * referenced fragments, models and views reachable while the listener is attached.
     */
    public final Object target;
    public final Object data;
    public final int type;

    /**
     * Stores the values without checking them, so a type paired with the wrong objects fails only
     * when the view is clicked.
     */
    public ActionClickListener(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }
}
