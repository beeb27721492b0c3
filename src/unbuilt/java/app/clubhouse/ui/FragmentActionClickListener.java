/*
 * Routes a view click to one of seventeen handlers: an integer kind is fixed at construction and
 * picks the handler, and the single stored target is the object that handler works on. Kinds 0 to
 * 15 have their own cases. Every other value, negative or larger, falls to the default branch. The
 * caller must therefore pair each kind with a target of the class its branch casts to, because a
 * mismatch throws ClassCastException on the click, not at construction. Most branches first check
 * the target for null and then invoke a stored callback, send an action to a view model, navigate,
 * or dismiss a sheet.
 */
package app.clubhouse.ui;

import android.view.View;

import app.action2.ToggleSocialPrivateRoomAccess;
import club.tormerix.RecurringRoomDetailsModel;
import kotlin.jvm.internal.Intrinsics;
import navigation.ClubNavigator;
import navoptions.NavigationOptions;
import preferences.UserPreferences;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.shared.preferences.NuxKey;
import com.lanvitia.android.ui.EvneBexChatBottomMenu;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.channels.views.ChannelMiniPlayerView;
import com.lanvitia.android.ui.clubs.rules.EditClubRulesFragment;
import com.lanvitia.android.ui.events.creation.AddEditEventFragment;
import com.lanvitia.android.ui.explore.ExploreFragment;
import com.lanvitia.android.ui.profile.ClubListFragment;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.HalfProfileViewsSetup;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment;
import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment;
import com.lanvitia.app.R;
import com.lanvitia.backchannel.members.BackchannelAddMemberFragment;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetFragment;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetViewModel;
import com.lanvitia.dralerex.creation.ui.CreateHouseValuePropFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Arrays;

public final class FragmentActionClickListener implements View.OnClickListener {
  /**
   * Chosen once in the constructor and never changed; it alone decides which branch onClick runs,
   * so one listener always performs the same action.
   */
  public final int kind;
  /**
   * Its runtime class must match the cast in the branch that kind selects, or the click throws
   * ClassCastException.
   */
  public final Object target;

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // kind selects the click handler; target is the object it acts on
    switch (this.kind) {
      case 0: {
        q30.a_2 function0 = (q30.a_2) this.target;
        int i = EvneBexChatBottomMenu.initMarker;
        // Throws if the callback is null, so a listener built with a null target fails on the
        // first click rather than doing nothing.
        Intrinsics.checkNotNullParameter(function0, "$onClick");
        function0.invoke();
        return;
      }
      case 1: {
        ChannelFragment channelFragment = (ChannelFragment) this.target;
        x30.k_2<Object>[] properties = ChannelFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        // Tags the access toggle with CHANNEL_LOCK as the source location carried into the view
        // model's action.
        channelFragment.getViewModel().processAction(new ToggleSocialPrivateRoomAccess(SourceLocation.CHANNEL_LOCK));
        return;
      }
      case 2: {
        ChannelMiniPlayerView channelMiniPlayerView = (ChannelMiniPlayerView) this.target;
        int i = ChannelMiniPlayerView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(channelMiniPlayerView, "this$0");
        q30.a_2<g30.j_2> function0 = channelMiniPlayerView.onLockClickAction;
        // The lock callback is optional, so when none is set the click is ignored instead of
        // throwing.
        if (function0 == null) {
            return;
        }
        function0.invoke();
        return;
      }
      case 3: {
        EditClubRulesFragment editClubRulesFragment = (EditClubRulesFragment) this.target;
        x30.k_2<Object>[] properties = EditClubRulesFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(editClubRulesFragment, "this$0");
        // Pops the rules editor off the back stack through the shared navigator rather than
        // changing views directly.
        ClubNavigator.navigateBack(editClubRulesFragment);
        return;
      }
      case 4:
        AddEditEventFragment.handleClick((AddEditEventFragment) this.target);
        return;
      case 5: {
        ExploreFragment exploreFragment = (ExploreFragment) this.target;
        ExploreFragment.Companion companion = ExploreFragment.Companion;
        Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
        // Opens the recent speakers screen: it slides in from the side on entry, the screen below
        // stays in place, and slide_right plays when it is popped. Mask 10 (8+2) marks the second
        // and fourth parameters of the $default overload as defaulted, so the null passed for
        // arguments is replaced by its default while these options are used.
        ClubNavigator.navigateTo$default(exploreFragment, R.id.recentSpeakersFragment, null, new NavigationOptions(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 10);
        return;
      }
      case 6: {
        ClubListFragment clubListFragment = (ClubListFragment) this.target;
        x30.k_2<Object>[] properties = ClubListFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(clubListFragment, "this$0");
        ClubNavigator.navigateBack(clubListFragment);
        return;
      }
      case 7:
        // Reuses the half profile's permission setup so this click follows the same path as its
        // other entry points.
        HalfProfileViewsSetup.setUpPermissionRequest((HalfProfileFragment) this.target);
        return;
      case 8:
        // Unlike most branches, this one forwards the clicked view, so the handler can tell which
        // view was tapped.
        ProfileFragment.handleClick((ProfileFragment) this.target, view);
        return;
      case 9: {
        ReportIncidentAddDetailsFragment reportIncidentAddDetailsFragment = (ReportIncidentAddDetailsFragment) this.target;
        x30.k_2<Object>[] properties = ReportIncidentAddDetailsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(reportIncidentAddDetailsFragment, "this$0");
        reportIncidentAddDetailsFragment.imagePicker.launch("image/*");
        return;
      }
      case 10: {
        InternalSettingsFragment internalSettingsFragment = (InternalSettingsFragment) this.target;
        x30.k_2<Object>[] properties = InternalSettingsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(internalSettingsFragment, "this$0");
        UserPreferences userPreferences = internalSettingsFragment.getUserPreferences();
        NuxKey[] values = NuxKey.values();
        // Passes a copy of every NuxKey constant as the varargs of reset, so each key the enum
        // declares is reset in one call, including keys added later.
        userPreferences.reset(Arrays.copyOf(values, values.length));
        return;
      }
      case 11: {
        BottomSheetDialogFragment backchannelAddMemberFragment = (BackchannelAddMemberFragment) this.target;
        x30.k_2<Object>[] properties = BackchannelAddMemberFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(backchannelAddMemberFragment, "this$0");
        // Closes the bottom sheet that hosts the add-member screen.
        backchannelAddMemberFragment.dismiss();
        return;
      }
      case 12: {
        ShareChannelActionSheetFragment shareChannelActionSheetFragment = (ShareChannelActionSheetFragment) this.target;
        ShareChannelActionSheetFragment.Companion companion = ShareChannelActionSheetFragment.Companion;
        Intrinsics.checkNotNullParameter(shareChannelActionSheetFragment, "this$0");
        // Sends the shared ShareOnClubhouseClicked singleton; the view model, not the fragment,
        // decides what the share does.
        shareChannelActionSheetFragment.getViewModel().processAction(ShareChannelActionSheetViewModel.ShareOnClubhouseClicked.INSTANCE);
        return;
      }
      case 13: {
        CreateHouseValuePropFragment createHouseValuePropFragment = (CreateHouseValuePropFragment) this.target;
        CreateHouseValuePropFragment.Companion companion = CreateHouseValuePropFragment.Companion;
        Intrinsics.checkNotNullParameter(createHouseValuePropFragment, "this$0");
        // Returns from the value-prop screen through the same navigator as the other back buttons.
        ClubNavigator.navigateBack(createHouseValuePropFragment);
        return;
      }
      case 14: {
        RecurringRoomDetailsModel recurringRoomDetailsModel = (RecurringRoomDetailsModel) this.target;
        Intrinsics.checkNotNullParameter(recurringRoomDetailsModel, "this$0");
        q30.a_2<g30.j_2> function0 = recurringRoomDetailsModel.onRecurrenceClick;
        // The recurrence callback may be unset, in which case the click does nothing.
        if (function0 == null) {
            return;
        }
        function0.invoke();
        return;
      }
      case 15:
        // Delegates to the fragment's own static handler, which receives only the fragment and not
        // the clicked view.
        SettingsEvneBexFragment.onNotificationSettingsClick((SettingsEvneBexFragment) this.target);
        return;
      // Reached for kind 16 and every other unmatched value. Nothing happens unless both C1 and D1
      // are set.
      default: {
        com.instabug.library.invocation.galdalio.l_2 dialogFragment = (com.instabug.library.invocation.galdalio.l_2) this.target;
        com.instabug.library.invocation.galdalio.a_2 prompt = dialogFragment.C1;
        com.instabug.library.invocation.galdalio.l_2.a_2 callback;
        if (prompt == null || (callback = dialogFragment.D1) == null) {
            return;
        }
        // A0 receives C1 before Q runs. Q then gets C1 again along with the two containers looked
        // up by id through e1.
        callback.A0(prompt);
        dialogFragment.D1.Q(dialogFragment.C1, dialogFragment.e1(com.instabug.library.R.id.instabug_main_prompt_container), dialogFragment.e1(com.instabug.library.R.id.instabug_pbi_container));
        return;
      }
    }
  }

  /**
   * Takes the target first and the kind second, with no checks, so a wrong pairing only shows up
   * when the view is clicked.
   */
  public FragmentActionClickListener(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }
}
