/*
 * Dispatches a view click to one of sixteen handlers, chosen by an integer kind fixed at
 * construction and applied to the single stored target. Kinds 0 to 14 have explicit cases, and any
 * other value reaches the default branch, which hands the target and the clicked view to
 * ViewClickHandler. Targets range from fragments and views to a PopupWindow and a banner builder,
 * so each branch casts to its own class and a mismatch fails at click time. Several branches
 * invoke an optional callback and quietly skip when none is set.
 */
package app.clubhouse.ui;

import android.view.View;
import android.widget.PopupWindow;

import app.util3.FragmentArgsUtils;
import app.ui.banner.BannerBuilder;
import app.social.epoxy.BaseEvneBexLoungeViewHolder;
import handlers.ViewClickHandler;
import club.tormerix.RecurringRoomDetailsModel;
import kotlin.jvm.internal.Intrinsics;
import navigation.ClubNavigator;
import navoptions.NavigationOptions;
import onboarding.FollowSuggestionsAction;
import com.lanvitia.android.ui.EvneBexChatBottomMenu;
import com.lanvitia.android.ui.channels.views.ChannelMiniPlayerView;
import com.lanvitia.android.ui.events.EventsFragment;
import com.lanvitia.android.ui.events.creation.AddEditEventArgs;
import com.lanvitia.android.ui.events.creation.AddEditEventFragment;
import com.lanvitia.android.ui.onboarding.CollectNameUtil;
import com.lanvitia.android.ui.onboarding.FollowSuggestionsFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment;
import com.lanvitia.app.R;
import com.lanvitia.dralerex.creation.ui.CreateHouseValuePropFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.ui.lounges.view.UserInLoungeCard;

public final class FragmentPopupClickListener implements View.OnClickListener {
  /**
   * Fixed at construction; values other than 0 to 14 select the default branch.
   */
  public final int kind;
  /**
   * Cast in each branch to the class that kind expects; it is never reassigned.
   */
  public final Object target;

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // kind selects the click handler; target is the object it acts on
    switch (this.kind) {
      case 0: {
        q30.a_2 function0 = (q30.a_2) this.target;
        int i = EvneBexChatBottomMenu.initMarker;
        Intrinsics.checkNotNullParameter(function0, "$onClick");
        function0.invoke();
        return;
      }
      case 1: {
        ChannelMiniPlayerView channelMiniPlayerView = (ChannelMiniPlayerView) this.target;
        int i = ChannelMiniPlayerView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(channelMiniPlayerView, "this$0");
        // The mute callback is optional; when it is null the click is dropped instead of throwing.
        q30.a_2<g30.j_2> function0 = channelMiniPlayerView.onMuteClickAction;
        if (function0 == null) {
            return;
        }
        function0.invoke();
        return;
      }
      case 2: {
        EventsFragment eventsFragment = (EventsFragment) this.target;
        EventsFragment.Companion companion = EventsFragment.Companion;
        Intrinsics.checkNotNullParameter(eventsFragment, "this$0");
        // Opens the event editor with empty AddEditEventArgs, sliding up on entry and down on pop.
        // Mask 8 defaults only the fourth parameter, so both the bundle and these options are used
        // as given.
        ClubNavigator.navigateTo$default(eventsFragment, R.id.addEditEventFragment, FragmentArgsUtils.toBundle(new AddEditEventArgs(null)), new NavigationOptions(false, false, -1, false, false, R.anim.slide_up, R.anim.stay, R.anim.stay, R.anim.slide_down), 8);
        return;
      }
      case 3:
        // Calls the secondary handler, which is separate from the one in
        // FragmentActionClickListener kind 4.
        AddEditEventFragment.handleSecondaryClick((AddEditEventFragment) this.target);
        return;
      case 4: {
        CollectNameUtil collectNameUtil = (CollectNameUtil) this.target;
        Intrinsics.checkNotNullParameter(collectNameUtil, "this$0");
        // Reads both inputs at click time and submits first name then last; an empty field is
        // passed as an empty string, not null.
        collectNameUtil.submit(collectNameUtil.binding.firstNameInput.getText().toString(), collectNameUtil.binding.lastNameInput.getText().toString());
        return;
      }
      case 5: {
        FollowSuggestionsFragment followSuggestionsFragment = (FollowSuggestionsFragment) this.target;
        x30.k_2<Object>[] properties = FollowSuggestionsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(followSuggestionsFragment, "this$0");
        // Posts the FollowSuggestionsAction singleton to the suggestions view model.
        followSuggestionsFragment.getViewModel().processAction(FollowSuggestionsAction.INSTANCE);
        return;
      }
      case 6: {
        PopupWindow popupWindow = (PopupWindow) this.target;
        Intrinsics.checkNotNullParameter(popupWindow, "$popup");
        // Closes the popup that owns this listener; the target is the popup itself, not a
        // fragment.
        popupWindow.dismiss();
        return;
      }
      case 7:
        ProfileFragment.handleActionClick((ProfileFragment) this.target);
        return;
      case 8:
        ReportIncidentAddDetailsFragment.handleClick((ReportIncidentAddDetailsFragment) this.target);
        return;
      case 9: {
        BannerBuilder bannerBuilder = (BannerBuilder) this.target;
        Intrinsics.checkNotNullParameter(bannerBuilder, "$this_apply");
        // Dismisses the banner through the builder captured when it was set up.
        bannerBuilder.dismiss();
        return;
      }
      case 10:
        CreateHouseValuePropFragment.handleClick((CreateHouseValuePropFragment) this.target);
        return;
      case 11: {
        RecurringRoomDetailsModel recurringRoomDetailsModel = (RecurringRoomDetailsModel) this.target;
        Intrinsics.checkNotNullParameter(recurringRoomDetailsModel, "this$0");
        q30.a_2<g30.j_2> function0 = recurringRoomDetailsModel.onTimeClick;
        // The time callback may be unset, in which case the click does nothing.
        if (function0 == null) {
            return;
        }
        function0.invoke();
        return;
      }
      case 12:
        // Uses the row handler, which is separate from the notification settings click that
        // FragmentActionClickListener kind 15 calls.
        SettingsEvneBexFragment.onNotificationSettingsRowClick((SettingsEvneBexFragment) this.target);
        return;
      case 13: {
        UserInLoungeCard userInLoungeCard = (UserInLoungeCard) this.target;
        Intrinsics.checkNotNullParameter(userInLoungeCard, "this$0");
        q30.a_2<g30.j_2> function0 = userInLoungeCard.onClickAction;
        // Lounge cards without a click action ignore taps.
        if (function0 == null) {
            return;
        }
        function0.invoke();
        return;
      }
      case 14: {
        BaseEvneBexLoungeViewHolder baseEvneBexLoungeViewHolder = (BaseEvneBexLoungeViewHolder) this.target;
        Intrinsics.checkNotNullParameter(baseEvneBexLoungeViewHolder, "this$0");
        q30.a_2<g30.j_2> function0 = baseEvneBexLoungeViewHolder.onClickAction;
        // Same optional callback pattern as kind 13, but on the lounge view holder.
        if (function0 == null) {
            return;
        }
        function0.invoke();
        return;
      }
      // Reached for kind 15 and every other value; it forwards the clicked view with no null check
      // on the target here.
      default:
        ViewClickHandler.handleClick((ViewClickHandler) this.target, view);
        return;
    }
  }

  /**
   * Target first, kind second, with no validation, so a wrong pairing fails only when the view is
   * clicked.
   */
  public FragmentPopupClickListener(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }
}
