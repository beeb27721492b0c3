/*
 * One click listener class serves many screens. The integer kind picks the branch, and the owner
 * and payload fields carry the two objects that branch casts and acts on. Each kind must therefore
 * be built with the matching pair of types, or the cast fails with ClassCastException at click
 * time. Most branches check their inputs, then pass the clicked item to a callback, listener or
 * view model reached through owner or payload. Any kind other than zero to nine takes the last
 * branch.
 */
package app.clicks;

import android.view.View;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.data.models.local.channel.ChannelShare;
import com.lanvitia.android.data.models.local.club.Club;
import com.lanvitia.android.data.models.local.payment.RecentPayment;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.remote.response.ActivityAction;
import com.lanvitia.android.ui.channels.viewholder.ChannelHeader;
import com.lanvitia.android.ui.explore.ExploreFragment;
import com.lanvitia.android.ui.payments.RecentPaymentsFragment;
import com.lanvitia.android.ui.profile.viewholder.ProfileHeader;
import com.lanvitia.app.R;
import com.lanvitia.lib.feed_ui.viewholder.HallwayEventsView;
import com.lanvitia.rooms.creation.ui.SelectUsersFragment;
import com.lanvitia.rooms.creation.ui.SelectUsersFragment$buildPagingController$1;
import com.lanvitia.dralerex.creation.ui.MeldaVexFragment;
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel;

import app.activity.state.ActionViewState;
import app.activity.state.ActivityItemViewState;
import app.feed.items2.UserBaseItem;
import app.feed.items3.ClubCallbacks;

import checks.ParamChecks;

import functions.UnaryFunction;

import id.NavigationUtils;

import navigation.NavigationOptions;

import paging.ItemWrapper;

public final class ClickListener implements View.OnClickListener {
    /**
     * Values zero to nine have their own cases; every other value, including negatives, takes the
     * default branch.
     */
    public final int kind;
    public final Object payload;
    public final Object owner;

    /**
     * This overload fits kind zero, where the function is the payload and the item state is the
     * owner.
     */
    public ClickListener(UnaryFunction function1, Object obj, int i) {
        this.kind = i;
        this.payload = function1;
        this.owner = obj;
    }

    /**
     * When the first argument's static type is UnaryFunction, the other overload is chosen and
     * stores it as payload. Any other first argument lands in owner, as here.
     */
    public ClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        ActivityAction activityAction;
        switch (this.kind) {
            case 0:
                Object obj = this.payload;
                ActivityItemViewState state = (ActivityItemViewState) this.owner;
                UnaryFunction callback = (UnaryFunction) obj;
                ParamChecks.checkNotNull(state, "$state");
                ActionViewState actionViewState2 = state.actionViewState;
                // Each of the three links may be null, and any null skips the callback silently.
                // For example, a row whose state has no actionViewState does nothing when tapped.
                if (!(actionViewState2 == null || (activityAction = actionViewState2.activityAction) == null || callback == null)) {
                    callback.invoke(activityAction);
                    return;
                }
                return;
            case 1:
                // Passes the header and its holder to the header's own click handler.
                ChannelHeader.onHolderClick((ChannelHeader) this.owner, (ChannelHeader.Holder) this.payload);
                return;
            case 2:
                ExploreFragment this$02 = (ExploreFragment) this.owner;
                ProfileSetupActions nextAction = (ProfileSetupActions) this.payload;
                ExploreFragment.Companion exploreCompanion = ExploreFragment.Companion;
                ParamChecks.checkNotNull(this$02, "this$0");
                // The setup action's logging context is recorded against the explore source before
                // navigation starts.
                this$02.getActionTrailRecorder().record(SourceLocation.EXPLORE, nextAction.loggingContext);
                // Opens the profile setup destination with no arguments, using slide and stay
                // animations. The other values are passed as given.
                NavigationUtils.navigate(this$02, R.id.profileSetupFragment, null,
                        new NavigationOptions(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay,
                        R.anim.slide_right), 10);
                return;
            case 3:
                // The clicked view is passed on too, unlike most branches.
                RecentPaymentsFragment.RecentPaymentItemContoller.onPaymentClick((RecentPaymentsFragment) this.owner, (RecentPayment) this.payload, it);
                return;
            case 4:
                ProfileHeader this$03 = (ProfileHeader) this.owner;
                ProfileHeader.ViewHolder holder2 = (ProfileHeader.ViewHolder) this.payload;
                ParamChecks.checkNotNull(this$03, "this$0");
                ParamChecks.checkNotNull(holder2, "$holder");
                UnaryFunction function13 = this$03.onToggled;
                if (function13 != null) {
                    // Sends the toggle view's activated state as a Boolean; with no onToggled
                    // callback set, the click does nothing.
                    function13.invoke(Boolean.valueOf(holder2.getBinding().toggle.isActivated()));
                    return;
                }
                return;
            case 5:
                UnaryFunction function14 = (UnaryFunction) this.payload;
                ChannelShare this_with = (ChannelShare) this.owner;
                ParamChecks.checkNotNull(this_with, "$share");
                if (function14 != null) {
                    // Only the share's user reaches the callback, not the whole share.
                    function14.invoke(this_with.user);
                    return;
                }
                return;
            case 6:
                UnaryFunction function15 = (UnaryFunction) this.payload;
                SimpleReplay item = (SimpleReplay) this.owner;
                ParamChecks.checkNotNull(item, "$item");
                if (function15 != null) {
                    // The callback receives the replay item itself; a null callback ignores the
                    // click.
                    function15.invoke(item);
                    return;
                }
                return;
            case 7:
                Club club2 = (Club) this.owner;
                ClubCallbacks this$04 = (ClubCallbacks) this.payload;
                ParamChecks.checkNotNull(club2, "$club");
                ParamChecks.checkNotNull(this$04, "this$0");
                // Membership decides which callback gets the club. If the callback for that case
                // is missing, nothing happens; the other callback is not tried instead.
                if (club2.isMember()) {
                    UnaryFunction function16 = this$04.onMemberClubClick;
                    if (function16 != null) {
                        function16.invoke(club2);
                        return;
                    }
                    return;
                }
                UnaryFunction function17 = this$04.onClubClick;
                if (function17 != null) {
                    function17.invoke(club2);
                    return;
                }
                return;
            case 8:
                HallwayEventsView this$05 = (HallwayEventsView) this.owner;
                EventInClub event = (EventInClub) this.payload;
                ParamChecks.checkNotNull(this$05, "this$0");
                ParamChecks.checkNotNull(event, "$event");
                HallwayEventsView.EventListener eventListener = this$05.eventListener;
                if (eventListener != null) {
                    // The event goes to the view's listener if one is set.
                    eventListener.onEventClick(event);
                    return;
                }
                return;
            case 9:
                // Like kind three, this branch also receives the clicked view.
                SelectUsersFragment$buildPagingController$1.onItemClick((SelectUsersFragment) this.owner, (ItemWrapper) this.payload, it);
                return;
            default:
                MeldaVexFragment this$07 = (MeldaVexFragment) this.owner;
                ItemWrapper item3 = (ItemWrapper) this.payload;
                MeldaVexFragment.Companion companion = MeldaVexFragment.Companion;
                ParamChecks.checkNotNull(this$07, "this$0");
                ParamChecks.checkNotNull(item3, "$item");
                // The wrapped item's data is cast to UserBaseItem and sent to the view model as an
                // add-contact request, so the payload must wrap user data.
                this$07.getViewModel().process(new MeldaVexViewModel.AddContact((UserBaseItem) item3.data));
                return;
        }
    }
}
