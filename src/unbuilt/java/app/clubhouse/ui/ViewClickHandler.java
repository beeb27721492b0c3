/*
 * A single click listener shared by fragments, a row holder and a plain callback. It stores an
 * action code and an untyped target, and onClick casts the target to the type that code needs and
 * performs the matching action. Codes 0 through 14 each have their own case, and any other code
 * falls to the default, which reloads a message thread wall. The target must match the code given
 * to the constructor, or the cast fails with ClassCastException on click. Most cases also check
 * the target for null before acting.
 */
package app.clubhouse.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.ui.EvneBexChatBottomMenu;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.channels.insights.ChannelInsightsFragment;
import com.lanvitia.android.ui.events.creation.AddEditEventFragment;
import com.lanvitia.android.ui.onboarding.InvitedByFragment;
import com.lanvitia.android.ui.onboarding.notifications.OnboardingNotificationsFragment;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.HalfProfileViewsSetup;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionFragment;
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;
import com.lanvitia.backchannel.members.BackchannelChatMembersFragment;
import com.lanvitia.payments.ui.WalletFragment;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetFragment;
import com.lanvitia.rooms.sharing.ShareChannelActionSheetViewModel;
import com.lanvitia.dralerex.description.EditEvneBexDescriptionFragment;
import com.lanvitia.dralerex.description.EditEvneBexDescriptionViewModel;
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment;
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment;

import app.action2.ToggleRecordAction;
import app.functions.Function0;
import navigation.ClubNavigator;
import properties.DelegatedProperty;
import rows.RowModel;
import runtime.Intrinsics;

public final class ViewClickHandler implements View.OnClickListener {

    // Selects which click action below is performed.
    public final int type;

    /**
     * The object the chosen action runs on: a Function0 for code 0, a RowModel.Holder for code 9,
     * and a fragment of the matching class for every other code.
     */
    public final Object target;

    /**
     * Note the argument order: the target comes first, then the action code.
     */
    public ViewClickHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Runs the stored callback with no arguments; the clicked view is not passed on.
                Function0 function0 = (Function0) this.target;
                int companionMarker = EvneBexChatBottomMenu.companionMarker;
                Intrinsics.checkNotNullParameter(function0, "$onClick");
                function0.invoke();
                return;
            case 1:
                // Hands the whole click to a static helper on the fragment. Cases 4, 6, 14 and the
                // default do the same with their own classes.
                ChannelFragment.handleViewClick((ChannelFragment) this.target);
                return;
            case 2:
                ChannelInsightsFragment channelInsightsFragment = (ChannelInsightsFragment) this.target;
                ChannelInsightsFragment.Companion companion2 = ChannelInsightsFragment.Companion;
                Intrinsics.checkNotNullParameter(channelInsightsFragment, "this$0");
                // Dismisses the dialog even if its state has already been saved, a point at which
                // a plain dismiss would throw.
                channelInsightsFragment.dismissAllowingStateLoss();
                return;
            case 3:
                AddEditEventFragment addEditEventFragment = (AddEditEventFragment) this.target;
                DelegatedProperty<Object>[] kPropertyArr = AddEditEventFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(addEditEventFragment, "this$0");
                // The record toggle goes to the view model first, and the keyboard is hidden
                // afterwards.
                addEditEventFragment.getViewModel().handleAction(ToggleRecordAction.INSTANCE);
                FragmentExtensionsKt.hideKeyboard(addEditEventFragment);
                return;
            case 4:
                InvitedByFragment.handleViewClick((InvitedByFragment) this.target);
                return;
            case 5:
                OnboardingNotificationsFragment onboardingNotificationsFragment = (OnboardingNotificationsFragment) this.target;
                DelegatedProperty<Object>[] kPropertyArr2 = OnboardingNotificationsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(onboardingNotificationsFragment, "this$0");
                // The skip is recorded before onboarding continues. If the recorder was never set,
                // the error is raised and onboarding does not advance.
                ActionTrailRecorder actionTrailRecorder = onboardingNotificationsFragment.actionTrailRecorder;
                if (actionTrailRecorder != null) {
                    actionTrailRecorder.record("ONBOARDING_NOTIFICATIONS_PERMISSIONS_SKIP", SourceLocation.UNKNOWN);
                    onboardingNotificationsFragment.continueOnboarding();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("actionTrailRecorder");
                throw null;
            case 6:
                HalfProfileViewsSetup.setUpSendMoney((HalfProfileFragment) this.target);
                return;
            case 7:
                ThemeSelectionFragment themeSelectionFragment = (ThemeSelectionFragment) this.target;
                DelegatedProperty<Object>[] kPropertyArr3 = ThemeSelectionFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(themeSelectionFragment, "this$0");
                // Codes 7 and 10 both navigate up from their fragment.
                ClubNavigator.navigateUp(themeSelectionFragment);
                return;
            case 8:
                BackchannelChatMembersFragment backchannelChatMembersFragment = (BackchannelChatMembersFragment) this.target;
                DelegatedProperty<Object>[] kPropertyArr4 = BackchannelChatMembersFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(backchannelChatMembersFragment, "this$0");
                backchannelChatMembersFragment.dismiss();
                return;
            case 9:
                RowModel.Holder holder = (RowModel.Holder) this.target;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Forwards the click to the row's clickTarget view, so whatever listener that view
                // has runs as if it had been tapped directly.
                holder.getBinding().clickTarget.performClick();
                return;
            case 10:
                WalletFragment walletFragment = (WalletFragment) this.target;
                DelegatedProperty<Object>[] kPropertyArr5 = WalletFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                ClubNavigator.navigateUp(walletFragment);
                return;
            case 11:
                ShareChannelActionSheetFragment shareChannelActionSheetFragment = (ShareChannelActionSheetFragment) this.target;
                ShareChannelActionSheetFragment.Companion companion3 = ShareChannelActionSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(shareChannelActionSheetFragment, "this$0");
                // Sends a copy-link action, and the view model decides what it does.
                shareChannelActionSheetFragment.getViewModel().handleAction(ShareChannelActionSheetViewModel.CopyLinkClicked.INSTANCE);
                return;
            case 12:
                EditEvneBexDescriptionFragment editEvneBexDescriptionFragment = (EditEvneBexDescriptionFragment) this.target;
                EditEvneBexDescriptionFragment.Companion companion4 = EditEvneBexDescriptionFragment.Companion;
                Intrinsics.checkNotNullParameter(editEvneBexDescriptionFragment, "this$0");
                // Reads the description field's text at click time and sends it in a
                // ChangeDescription action.
                editEvneBexDescriptionFragment.getViewModel().handleAction(new EditEvneBexDescriptionViewModel.ChangeDescription(editEvneBexDescriptionFragment.getBinding().descriptionField.getText().toString()));
                return;
            case 13:
                InviteEvneBexFragment inviteEvneBexFragment = (InviteEvneBexFragment) this.target;
                InviteEvneBexFragment.Companion companion5 = InviteEvneBexFragment.Companion;
                Intrinsics.checkNotNullParameter(inviteEvneBexFragment, "this$0");
                // Sends a Back action to the view model instead of navigating from here.
                inviteEvneBexFragment.getViewModel().handleAction(InviteEvneBexViewModel.Back.INSTANCE);
                return;
            case 14:
                SettingsEvneBexFragment.onWaitlistSwitchClick((SettingsEvneBexFragment) this.target);
                return;
            default:
                // Also runs for any code below 0 or above 14.
                EvneBexMessageThreadFragment.reloadEvneBexWall((EvneBexMessageThreadFragment) this.target);
                return;
        }
    }
}
