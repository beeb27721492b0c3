/*
 * Dispatches a view click to one of eighteen handlers, chosen by an integer kind fixed at
 * construction and applied to the one target object stored with it. Kinds 0 to 16 have explicit
 * cases, and any other value falls to the default branch, which casts the target to the l_2 class.
 * Each branch casts the target to its own class, so a wrong pairing throws ClassCastException only
 * when the view is clicked. Branches variously invoke optional callbacks, post singleton actions
 * to view models, navigate, or dismiss bottom sheets.
 */
package app.clubhouse.ui;

import android.view.View;

import app.action2.PlainEventQuintet;
import actions.WelcomeAction;
import app.util3.FragmentArgsUtils;
import callbacks.EditRulesAction;
import kotlin.jvm.internal.Intrinsics;
import models.ClickActionModel;
import navigation.ClubNavigator;
import com.lanvitia.android.ui.EvneBexChatBottomMenu;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.channels.views.ChannelMiniPlayerView;
import com.lanvitia.android.ui.clubs.rules.EditClubRulesFragment;
import com.lanvitia.android.ui.explore.ExploreFragment;
import com.lanvitia.android.ui.hallway.feed.ExpandedReplayCarouselFragment;
import com.lanvitia.android.ui.onboarding.CollectPhoneNumberFragment;
import com.lanvitia.android.ui.onboarding.notifications.OnboardingNotificationsFragment;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.search.UniversalSearchArgs;
import com.lanvitia.app.R;
import com.lanvitia.payments.ui.WalletFragment;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetFragment;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetViewModel;
import com.lanvitia.dralerex.description.EditEvneBexDescriptionFragment;
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment;
import com.lanvitia.dralerex.members.EvneBexMembersListFragment;
import com.lanvitia.dralerex.onboarding.welcome.EvneBexWelcomeFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.instabug.library.core.ui.InstabugBaseFragment;

public final class FragmentClickListener implements View.OnClickListener {
  /**
   * Set once by the constructor; values outside 0 to 16 select the default branch.
   */
  public final int kind;
  /**
   * Kept as Object so one listener class can serve unrelated screens; each branch restores the
   * type by casting.
   */
  public final Object target;

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // kind selects the click handler; target is the object it acts on
    switch (this.kind) {
      case 0: {
        q30.a_2 function0 = (q30.a_2) this.target;
        int i = EvneBexChatBottomMenu.initMarker;
        // Throws on a null callback, so a null target surfaces as an exception on click rather
        // than being skipped.
        Intrinsics.checkNotNullParameter(function0, "$onClick");
        function0.invoke();
        return;
      }
      case 1: {
        ChannelFragment channelFragment = (ChannelFragment) this.target;
        x30.k_2<Object>[] properties = ChannelFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(channelFragment, "this$0");
        // Posts the shared PlainEventQuintet.second instance to the channel's view model. Because
        // it is one static object, no per-click state is carried.
        channelFragment.getViewModel().processAction(PlainEventQuintet.second);
        return;
      }
      case 2: {
        ClickActionModel model = (ClickActionModel) this.target;
        Intrinsics.checkNotNullParameter(model, "this$0");
        q30.a_2<g30.j_2> function0 = model.onClickAction;
        // The click callback is optional; an unset callback makes the click a no-op.
        if (function0 == null) {
            return;
        }
        function0.invoke();
        return;
      }
      case 3: {
        ChannelMiniPlayerView channelMiniPlayerView = (ChannelMiniPlayerView) this.target;
        int i = ChannelMiniPlayerView.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(channelMiniPlayerView, "this$0");
        q30.a_2<g30.j_2> function0 = channelMiniPlayerView.onNextReplaySpeakerClickAction;
        // Handles the next replay speaker control; it is skipped when no handler has been attached
        // to the mini player.
        if (function0 == null) {
            return;
        }
        function0.invoke();
        return;
      }
      case 4: {
        EditClubRulesFragment editClubRulesFragment = (EditClubRulesFragment) this.target;
        x30.k_2<Object>[] properties = EditClubRulesFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(editClubRulesFragment, "this$0");
        // Sends the EditRulesAction singleton, leaving the effect of the edit to the view model.
        editClubRulesFragment.getViewModel().processAction(EditRulesAction.INSTANCE);
        return;
      }
      case 5: {
        ExploreFragment exploreFragment = (ExploreFragment) this.target;
        ExploreFragment.Companion companion = ExploreFragment.Companion;
        Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
        // Opens universal search with its arguments packed into a bundle. Mask 12 (8+4) marks the
        // third and fourth parameters as defaulted, so the null given for options becomes the
        // default options.
        ClubNavigator.navigateTo$default(exploreFragment, R.id.universalSearchFragment, FragmentArgsUtils.toBundle(new UniversalSearchArgs(null, 3)), null, 12);
        return;
      }
      case 6: {
        ExpandedReplayCarouselFragment expandedReplayCarouselFragment = (ExpandedReplayCarouselFragment) this.target;
        x30.k_2<Object>[] properties = ExpandedReplayCarouselFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(expandedReplayCarouselFragment, "this$0");
        // Leaves the expanded carousel through the shared back navigation.
        ClubNavigator.navigateBack(expandedReplayCarouselFragment);
        return;
      }
      case 7: {
        CollectPhoneNumberFragment collectPhoneNumberFragment = (CollectPhoneNumberFragment) this.target;
        x30.k_2<Object>[] properties = CollectPhoneNumberFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(collectPhoneNumberFragment, "this$0");
        collectPhoneNumberFragment.getBinding();
        return;
      }
      case 8:
        // Delegates to the onboarding fragment's static handler with the fragment as its only
        // argument.
        OnboardingNotificationsFragment.handleAction((OnboardingNotificationsFragment) this.target);
        return;
      case 9: {
        HalfProfileFragment halfProfileFragment = (HalfProfileFragment) this.target;
        // The parameter name differs from the other branches because this target comes from a
        // setup extension receiver, not an enclosing instance.
        Intrinsics.checkNotNullParameter(halfProfileFragment, "$this_setUpViews");
        halfProfileFragment.getViewModel();
        return;
      }
      case 10: {
        WalletFragment walletFragment = (WalletFragment) this.target;
        x30.k_2<Object>[] properties = WalletFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(walletFragment, "this$0");
        // Opens wallet settings. Mask 14 (8+4+2) defaults every parameter after the destination,
        // so there are no arguments and the default options apply.
        ClubNavigator.navigateTo$default(walletFragment, R.id.walletSettingsFragment, null, null, 14);
        return;
      }
      case 11: {
        ShareChannelActionSheetFragment shareChannelActionSheetFragment = (ShareChannelActionSheetFragment) this.target;
        ShareChannelActionSheetFragment.Companion companion = ShareChannelActionSheetFragment.Companion;
        Intrinsics.checkNotNullParameter(shareChannelActionSheetFragment, "this$0");
        // Reports the sheet as dismissed to its view model instead of closing it here.
        shareChannelActionSheetFragment.getViewModel().processAction(ShareChannelActionSheetViewModel.ShareSheetDismissed.INSTANCE);
        return;
      }
      case 12: {
        BottomSheetDialogFragment editEvneBexDescriptionFragment = (EditEvneBexDescriptionFragment) this.target;
        EditEvneBexDescriptionFragment.Companion companion = EditEvneBexDescriptionFragment.Companion;
        Intrinsics.checkNotNullParameter(editEvneBexDescriptionFragment, "this$0");
        // dismissAllowingStateLoss does not throw when the fragment state has already been saved,
        // as plain dismiss would.
        editEvneBexDescriptionFragment.dismissAllowingStateLoss();
        return;
      }
      case 13:
        // Loads contacts only when the invite fragment's own check decides they are needed.
        InviteEvneBexFragment.loadContactsIfNeeded((InviteEvneBexFragment) this.target);
        return;
      case 14: {
        BottomSheetDialogFragment evneBexMembersListFragment = (EvneBexMembersListFragment) this.target;
        EvneBexMembersListFragment.FragmentFactory fragmentFactory = EvneBexMembersListFragment.Companion;
        Intrinsics.checkNotNullParameter(evneBexMembersListFragment, "this$0");
        // Closes the members sheet with the same state-loss tolerant dismiss as kind 12.
        evneBexMembersListFragment.dismissAllowingStateLoss();
        return;
      }
      case 15: {
        EvneBexWelcomeFragment evneBexWelcomeFragment = (EvneBexWelcomeFragment) this.target;
        EvneBexWelcomeFragment.Companion companion = EvneBexWelcomeFragment.Companion;
        Intrinsics.checkNotNullParameter(evneBexWelcomeFragment, "this$0");
        // Sends the WelcomeAction singleton to the welcome view model.
        evneBexWelcomeFragment.getViewModel().processAction(WelcomeAction.INSTANCE);
        return;
      }
      case 16: {
        SettingsEvneBexFragment settingsEvneBexFragment = (SettingsEvneBexFragment) this.target;
        SettingsEvneBexFragment.Companion companion = SettingsEvneBexFragment.Companion;
        Intrinsics.checkNotNullParameter(settingsEvneBexFragment, "this$0");
        // Asks the view model to flip the auto-invite setting through a singleton action, so
        // repeated clicks toggle it back and forth.
        settingsEvneBexFragment.getViewModel().processAction(SettingsEvneBexViewModel.ToggleAutoInvites.INSTANCE);
        return;
      }
      // Reached for kind 17 and every other unmatched value; it calls v0 through the target's
      // InstabugBaseFragment type, without a null check.
      default: {
        InstabugBaseFragment instabugFragment = (com.instabug.library.invocation.galdalio.l_2) this.target;
        int i = com.instabug.library.invocation.galdalio.l_2.G1;
        instabugFragment.v0();
        return;
      }
    }
  }

  /**
   * Target first, kind second; nothing is validated until the click.
   */
  public FragmentClickListener(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }
}
