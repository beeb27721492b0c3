/*
 * Shared click listener for many screens, views and row models: the int type given with the target
 * picks how the target is cast and which handler a click reaches. Branches send a fixed event to a
 * view model, pop or navigate through ClubNavigator, call a static handler on the target's class,
 * or run a nullable callback stored on the target. Any type outside 0 to 18 goes to
 * ClickableItem.handleClick, so type and target must be paired correctly when the listener is
 * built.
 */
package app.channel.listeners;

import android.view.View;

import callbacks.Callback0;
import com.lanvitia.android.ui.channels.ChannelContainerFragment;
import com.lanvitia.android.ui.channels.views.ChannelMiniPlayerView;
import com.lanvitia.android.ui.events.EventsFragment;
import com.lanvitia.android.ui.events.creation.AddEditEventFragment;
import com.lanvitia.android.ui.hallway.HallwayTabFragment;
import com.lanvitia.android.ui.onboarding.CollectAgeFragment;
import com.lanvitia.android.ui.onboarding.CollectAgeViewModel;
import com.lanvitia.android.ui.onboarding.FollowSuggestionsFragment;
import com.lanvitia.android.ui.onboarding.clubs.OnboardingClubsFragment;
import com.lanvitia.android.ui.profile.FollowListFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment;
import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment;
import com.lanvitia.app.R;
import com.lanvitia.dralerex.creation.ui.CreateHouseValuePropFragment;
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.ui.lounges.view.EvneBexLoungeCardView;
import events.EventClickModel;
import club.tormerix.RecurringRoomDetailsModel;
import navigation.ClubNavigator;
import app.onboarding.AdvanceToNext;
import reflection.PropertyRef;
import results.VoidResult;
import app.ui.rows.RoomAudienceCardModel;
import views.ClickableItem;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; final, so a listener's behavior never changes after
     * construction.
     */
    public final int type;
    /**
     * Cast in onClick to the class its type expects; a mismatch throws ClassCastException on
     * click, not at construction.
     */
    public final Object target;

    // Each type selects the click handling of the wrapped target
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every case returns, so one branch runs per click; types without a matching case all
        // reach the default branch.
        switch (this.type) {
            case 0:
                ChannelContainerFragment channelContainerFragment = (ChannelContainerFragment) this.target;
                ChannelContainerFragment.Companion companion = ChannelContainerFragment.Companion;
                // The container passes itself to its navigation view model, which decides what a
                // tap on the container does.
                channelContainerFragment.getNavigationViewModel().onContainerClicked(channelContainerFragment);
                return;
            case 1:
                ChannelMiniPlayerView channelMiniPlayerView = (ChannelMiniPlayerView) this.target;
                int defaultValue = ChannelMiniPlayerView.DEFAULT_VALUE;
                Callback0<VoidResult> raisedHandQueueAction = channelMiniPlayerView.onRaisedHandQueueClickAction;
                // The raised-hand callback is optional; with none set, the click is silently
                // ignored.
                if (raisedHandQueueAction != null) {
                    raisedHandQueueAction.invoke();
                    return;
                }
                return;
            case 2:
                // Types 2, 10, 11, 12, 14, 16 and 17 delegate to static handlers on the target's
                // class, each taking the target as its argument.
                EventsFragment.onViewClicked((EventsFragment) this.target);
                return;
            case 3:
                AddEditEventFragment addEditEventFragment = (AddEditEventFragment) this.target;
                PropertyRef<Object>[] addEditEventProperties = AddEditEventFragment.delegatedProperties;
                ClubNavigator.popBackStack(addEditEventFragment);
                return;
            case 4:
                EventClickModel eventClickModel = (EventClickModel) this.target;
                View.OnClickListener onClickListener = eventClickModel.clickListener;
                if (onClickListener != null) {
                    // Forwards the same clicked View to the listener stored on the model, so that
                    // listener sees the real source view.
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 5:
                HallwayTabFragment hallwayTabFragment = (HallwayTabFragment) this.target;
                HallwayTabFragment.Companion hallwayCompanion = HallwayTabFragment.Companion;
                // Navigates from the hallway tab to the createChannelNewDialog destination,
                // passing null for the next two arguments and the fixed value 14.
                ClubNavigator.navigate(hallwayTabFragment, R.id.createChannelNewDialog, null, null, 14);
                return;
            case 6:
                CollectAgeFragment collectAgeFragment = (CollectAgeFragment) this.target;
                PropertyRef<Object>[] collectAgeProperties = CollectAgeFragment.delegatedProperties;
                collectAgeFragment.getViewModel().process(CollectAgeViewModel.ConfirmClicked.INSTANCE);
                return;
            case 7:
                FollowSuggestionsFragment followSuggestionsFragment = (FollowSuggestionsFragment) this.target;
                PropertyRef<Object>[] followSuggestionsProperties = FollowSuggestionsFragment.delegatedProperties;
                // Types 7 and 8 build identical AdvanceToNext arguments, each sending a new
                // instance to its own fragment's view model.
                followSuggestionsFragment.getViewModel().process(new AdvanceToNext(false, 1, null));
                return;
            case 8:
                OnboardingClubsFragment onboardingClubsFragment = (OnboardingClubsFragment) this.target;
                PropertyRef<Object>[] onboardingClubsProperties = OnboardingClubsFragment.delegatedProperties;
                onboardingClubsFragment.getViewModel().process(new AdvanceToNext(false, 1, null));
                return;
            case 9:
                FollowListFragment followListFragment = (FollowListFragment) this.target;
                PropertyRef<Object>[] followListProperties = FollowListFragment.delegatedProperties;
                // Types 3 and 9 leave their screen by popping it off the back stack.
                ClubNavigator.popBackStack(followListFragment);
                return;
            case 10:
                ProfileFragment.onViewClicked((ProfileFragment) this.target);
                return;
            case 11:
                ReportIncidentAddDetailsFragment.onViewClicked((ReportIncidentAddDetailsFragment) this.target);
                return;
            case 12:
                InternalSettingsFragment.refreshUser((InternalSettingsFragment) this.target);
                return;
            case 13:
                RoomAudienceCardModel roomAudienceCardModel = (RoomAudienceCardModel) this.target;
                Callback0<VoidResult> onActionClick = roomAudienceCardModel.onActionClick;
                // Same optional-callback pattern as type 1: a null onActionClick makes the click a
                // no-op.
                if (onActionClick != null) {
                    onActionClick.invoke();
                    return;
                }
                return;
            case 14:
                CreateHouseValuePropFragment.showMeldaVexFragment((CreateHouseValuePropFragment) this.target);
                return;
            case 15:
                RecurringRoomDetailsModel recurringRoomDetailsModel = (RecurringRoomDetailsModel) this.target;
                Callback0<VoidResult> onDayOfWeekClick = recurringRoomDetailsModel.onDayOfWeekClick;
                // A null onDayOfWeekClick likewise makes the click a no-op.
                if (onDayOfWeekClick != null) {
                    onDayOfWeekClick.invoke();
                    return;
                }
                return;
            case 16:
                InviteEvneBexFragment.navigateBack((InviteEvneBexFragment) this.target);
                return;
            case 17:
                SettingsEvneBexFragment.openDescriptionEditor((SettingsEvneBexFragment) this.target);
                return;
            case 18:
                // Here the target is the callback itself, so the null check guards the target;
                // casting null succeeds, so a null target is a no-op rather than a failure.
                Callback0 loungeAction = (Callback0) this.target;
                int loungeDefaultValue = EvneBexLoungeCardView.DEFAULT_VALUE;
                if (loungeAction != null) {
                    loungeAction.invoke();
                    return;
                }
                return;
            default:
                // The clicked view is passed along with the item, so types without a case require
                // a ClickableItem target.
                ClickableItem.handleClick((ClickableItem) this.target, view);
                return;
        }
    }

    /**
     * Nothing is validated here; any Object and int pair is accepted, leaving errors to the casts
     * in onClick.
     */
    public ClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
