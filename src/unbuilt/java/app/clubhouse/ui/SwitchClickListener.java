/*
 * A single click listener class that serves eighteen branches. kind picks the branch and target is
 * the one object that branch casts and acts on. Most branches either send an intent object to the
 * target's view model through processIntent, or move between screens with ClubNavigator. Others
 * run a stored callback, dismiss a dialog or press back on the activity. Each branch casts target
 * to its own type, so kind and target must be paired correctly at construction or the first tap
 * throws ClassCastException.
 */
package app.clubhouse.ui;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.action2.PlainEventQuintet;
import app.action2.StopMixingAction;
import app.util3.FragmentArgsUtils;
import app.club.ui.JoinClubFromRules;
import clubviews.ClubEventsModel;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.ui.EvneBexChatBottomMenu;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.clubs.HalfClubRulesFragment;
import com.lanvitia.android.ui.events.creation.AddEditEventFragment;
import com.lanvitia.android.ui.explore.ExploreFragment;
import com.lanvitia.android.ui.explore.TopicsByCategoryArgs;
import com.lanvitia.android.ui.profile.EditAliasFragment;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryContainerViewModel;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectCategoryFragment;
import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionFragment;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionViewModel;
import com.lanvitia.android.ui.theming.AppThemeMode;
import com.lanvitia.app.R;
import com.lanvitia.backchannel.create.BackchannelCreateChatFragment;
import com.lanvitia.payments.ui.PaymentsOptionsFragment;
import com.lanvitia.payments.ui.WalletSettingsFragment;
import com.lanvitia.payments.viewmodel.PaymentsOptionsViewModel;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetFragment;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetViewModel;
import com.lanvitia.dralerex.creation.ui.MeldaVexFragment;
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel;
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment;
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupViewModel;

import core.Unit;
import app.functions.Function0;
import navigation.ClubNavigator;
import navigation.ActionDirections;
import navigation.NavigationOptions;
import profiledialogs.ProfileActionsDialog;
import reflection.KProperty;
import runtime.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; fixed at construction.
     */
    public final int kind;
    /**
     * Cast per branch to a fragment, model, dialog or callback.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Function0 function0 = (Function0) target;
                int i = EvneBexChatBottomMenu.FLAGS;
                // Unlike case 3, this branch requires a non-null callback and invokes it
                // unconditionally.
                Intrinsics.checkParameterNotNull(function0, "$onClick");
                function0.invoke();
                return;
            case 1:
                // Hands off to a static handler on ChannelFragment; the view is not passed.
                ChannelFragment.onViewClicked((ChannelFragment) target);
                return;
            case 2:
                HalfClubRulesFragment halfClubRulesFragment = (HalfClubRulesFragment) target;
                KProperty<Object>[] kPropertyArr = HalfClubRulesFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull(halfClubRulesFragment, "this$0");
                // The join intent is built from the fragment's current args at tap time, not from
                // values captured earlier.
                halfClubRulesFragment.getViewModel().processIntent(new JoinClubFromRules(halfClubRulesFragment.getArgs()));
                return;
            case 3:
                ClubEventsModel clubEventsModel = (ClubEventsModel) target;
                Intrinsics.checkParameterNotNull(clubEventsModel, "this$0");
                Function0<Unit> function02 = clubEventsModel.onClick;
                // onClick on the model is optional; when it is null the tap is a no-op.
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
            case 4:
                AddEditEventFragment addEditEventFragment = (AddEditEventFragment) target;
                KProperty<Object>[] kPropertyArr2 = AddEditEventFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull(addEditEventFragment, "this$0");
                // The stop-mixing intent is sent first; the keyboard is hidden afterwards.
                addEditEventFragment.getViewModel().processIntent(StopMixingAction.INSTANCE);
                FragmentExtensionsKt.hideKeyboard(addEditEventFragment);
                return;
            case 5:
                ExploreFragment exploreFragment = (ExploreFragment) target;
                ExploreFragment.Companion companion = ExploreFragment.COMPANION;
                Intrinsics.checkParameterNotNull(exploreFragment, "this$0");
                // The trail event is recorded before navigating, so it is kept even if the
                // navigation call throws.
                exploreFragment.getActionTrailRecorder().record("BROWSE_ALL_TOPICS_TAPPED", SourceLocation.UNKNOWN);
                // Opens the topics-by-category screen with EXPLORE as its source location, using
                // slide and stay animations.
                ClubNavigator.navigateTo(exploreFragment, R.id.topicsByCategoryFragment, FragmentArgsUtils.toArgs(new TopicsByCategoryArgs(SourceLocation.EXPLORE)), new NavigationOptions(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 8);
                return;
            case 6:
                EditAliasFragment editAliasFragment = (EditAliasFragment) target;
                KProperty<Object>[] kPropertyArr3 = EditAliasFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull(editAliasFragment, "this$0");
                // Cases 6, 10 and 14 only pop the current screen through
                // ClubNavigator.navigateBack.
                ClubNavigator.navigateBack(editAliasFragment);
                return;
            case 7:
                HalfProfileFragment halfProfileFragment = (HalfProfileFragment) target;
                Intrinsics.checkParameterNotNull(halfProfileFragment, "$this_setUpViews");
                // Moves from the half profile to settings by navigation action id rather than by
                // destination id.
                ClubNavigator.navigateWith(halfProfileFragment, new ActionDirections(R.id.action_halfProfileFragment_to_settingsFragment), null);
                return;
            case 8:
                ProfileActionsDialog profileActionsDialog = (ProfileActionsDialog) target;
                ProfileFragment.Companion profileCompanion = ProfileFragment.COMPANION;
                Intrinsics.checkParameterNotNull(profileActionsDialog, "$this_apply");
                // Only closes the dialog; nothing else happens on this tap.
                profileActionsDialog.dismiss();
                return;
            case 9:
                // The intent goes to the container view model read through
                // containerViewModel.getValue(), not to the fragment's own view model.
                ReportIncidentSelectCategoryFragment reportIncidentSelectCategoryFragment = (ReportIncidentSelectCategoryFragment) target;
                KProperty<Object>[] kPropertyArr4 = ReportIncidentSelectCategoryFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull(reportIncidentSelectCategoryFragment, "this$0");
                ((ReportIncidentSelectCategoryContainerViewModel) reportIncidentSelectCategoryFragment.containerViewModel.getValue()).processIntent(PlainEventQuintet.fifth);
                return;
            case 10:
                AccountFragment accountFragment = (AccountFragment) target;
                KProperty<Object>[] kPropertyArr5 = AccountFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull(accountFragment, "this$0");
                ClubNavigator.navigateBack(accountFragment);
                return;
            case 11:
                ThemeSelectionFragment themeSelectionFragment = (ThemeSelectionFragment) target;
                KProperty<Object>[] kPropertyArr6 = ThemeSelectionFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull(themeSelectionFragment, "this$0");
                // This branch selects LIGHT mode, whatever the view's current state.
                themeSelectionFragment.getViewModel().processIntent(new ThemeSelectionViewModel.SetThemeMode(AppThemeMode.LIGHT));
                return;
            case 12:
                Fragment backchannelCreateChatFragment = (BackchannelCreateChatFragment) target;
                KProperty<Object>[] kPropertyArr7 = BackchannelCreateChatFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull(backchannelCreateChatFragment, "this$0");
                // getActivity returns null once the fragment is detached; in that case the tap
                // does nothing.
                ComponentActivity activity = backchannelCreateChatFragment.getActivity();
                if (activity != null) {
                    // Uses the activity's back handling rather than ClubNavigator, so back
                    // callbacks registered on the activity get a chance to run.
                    activity.onBackPressed();
                    return;
                }
                return;
            case 13:
                PaymentsOptionsFragment paymentsOptionsFragment = (PaymentsOptionsFragment) target;
                KProperty<Object>[] kPropertyArr8 = PaymentsOptionsFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull(paymentsOptionsFragment, "this$0");
                // Cases 13, 15 and 16 each send a singleton intent to the fragment's view model,
                // which decides what follows.
                paymentsOptionsFragment.getViewModel().processIntent(PaymentsOptionsViewModel.ConnectRequested.INSTANCE);
                return;
            case 14:
                WalletSettingsFragment walletSettingsFragment = (WalletSettingsFragment) target;
                KProperty<Object>[] kPropertyArr9 = WalletSettingsFragment.delegatedProperties;
                Intrinsics.checkParameterNotNull(walletSettingsFragment, "this$0");
                ClubNavigator.navigateBack(walletSettingsFragment);
                return;
            case 15:
                ShareChannelActionSheetFragment shareChannelActionSheetFragment = (ShareChannelActionSheetFragment) target;
                ShareChannelActionSheetFragment.Companion companion2 = ShareChannelActionSheetFragment.COMPANION;
                Intrinsics.checkParameterNotNull(shareChannelActionSheetFragment, "this$0");
                shareChannelActionSheetFragment.getViewModel().processIntent(ShareChannelActionSheetViewModel.ShareExternalClicked.INSTANCE);
                return;
            case 16:
                MeldaVexFragment meldaVexFragment = (MeldaVexFragment) target;
                MeldaVexFragment.Companion companion3 = MeldaVexFragment.COMPANION;
                Intrinsics.checkParameterNotNull(meldaVexFragment, "this$0");
                meldaVexFragment.getViewModel().processIntent(MeldaVexViewModel.PrimaryActionClicked.INSTANCE);
                return;
            // Catches every kind not listed above, including negative values and values above 16.
            // target must be a EvneBexRecurringRoomSetupFragment.
            default:
                EvneBexRecurringRoomSetupFragment evneBexRecurringRoomSetupFragment = (EvneBexRecurringRoomSetupFragment) target;
                EvneBexRecurringRoomSetupFragment.Factory factory = EvneBexRecurringRoomSetupFragment.FACTORY;
                Intrinsics.checkParameterNotNull(evneBexRecurringRoomSetupFragment, "this$0");
                // Back is reported to the view model as BackClicked instead of navigating
                // directly, so the view model controls leaving the screen.
                evneBexRecurringRoomSetupFragment.getViewModel().processIntent(EvneBexRecurringRoomSetupViewModel.BackClicked.INSTANCE);
                return;
        }
    }

    /**
     * Argument order is target first, then kind.
     */
    public SwitchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
