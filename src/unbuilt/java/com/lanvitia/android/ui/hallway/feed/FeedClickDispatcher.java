/*
 * Dispatches a click by kind to one of twenty-three actions on target. Kinds 0 to 21 have
 * dedicated cases, and every other value uses the default branch, which hands target to a static
 * method of StyledPlayerControlView. Most cases either send an action to a fragment's view model,
 * navigate through ClubNavigator, or run a nullable callback. Each case casts target to the type
 * it expects, so a wrong pairing throws ClassCastException on click.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import app.backchannel.Create;

import com.lanvitia.android.ui.backchannel.CreateChatArgs;
import com.lanvitia.android.ui.invites.InvitesFragment;
import com.lanvitia.android.ui.onboarding.CollectUsernameHelper;
import com.lanvitia.android.ui.onboarding.topics.OnboardingTopicsFragment;
import com.lanvitia.android.ui.profile.EditAliasFragment;
import com.lanvitia.android.ui.profile.HalfProfileClickHandler;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionFragment;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionViewModel;
import com.lanvitia.android.ui.theming.AppThemeMode;
import com.lanvitia.app.R;
import com.lanvitia.backchannel.create.BackchannelCreateChatFragment;
import com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellFragment;
import com.lanvitia.m10n_dralerex.ui.JoinPaidEvneBexContainerViewModel;
import com.lanvitia.m10n_dralerex.ui.PaidConfirmationFragment;
import com.lanvitia.navigation.ui.NavigationViewModel;
import com.lanvitia.payments.ui.PaymentsOptionsFragment;
import com.lanvitia.payments.ui.WalletSettingsFragment;
import com.lanvitia.payments.viewmodel.WalletSettingsViewModel;
import com.lanvitia.dralerex.creation.ui.MeldaVexFragment;
import com.lanvitia.dralerex.explore.ui.ExploreEvneBexFragment;
import com.lanvitia.dralerex.invite.ui.InviteEvneBexFragment;
import com.lanvitia.dralerex.invite.ui.InviteEvneBexViewModel;
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment;
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupViewModel;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.ClubNavigator;

import app.onboarding.AdvanceToNext;

import app.action3.EmptyEvent;

import profilesheet.HalfProfileSheet;

import app.social.ui.EmojiReactionEpoxyModel;

import app.topics.UserTopicItem;

// Click listener shared by several screens: kind selects the handler, target is the object it acts on.
public final class FeedClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the case; any value outside 0 to 21 reaches the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the case chosen by kind.
     */
    public final Object target;

    public FeedClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                FeedListFragment feedListFragment = (FeedListFragment) this.target;
                // Sends the singleton dismiss-suggestions action to the feed's view model.
                feedListFragment.getViewModel().dispatch(DismissSuggestionsAction.INSTANCE);
                return;
            case 1:
                // The fragment itself is passed as the argument to navigate.
                InvitesFragment invitesFragment = (InvitesFragment) this.target;
                ((NavigationViewModel) invitesFragment.navigationViewModel.getValue()).navigate(invitesFragment);
                return;
            // Submits whatever the username field holds at click time, including an empty string.
            case 2:
                ((CollectUsernameHelper) this.target).submit(((CollectUsernameHelper) this.target).binding.usernameField.getText().toString());
                return;
            case 3:
                OnboardingTopicsFragment onboardingTopicsFragment = (OnboardingTopicsFragment) this.target;
                onboardingTopicsFragment.getViewModel().dispatch(new AdvanceToNext(false, 1, null));
                return;
            case 4:
                EditAliasFragment.showAliasDialog((EditAliasFragment) this.target);
                return;
            case 5:
                ((HalfProfileSheet) this.target).dismiss();
                return;
            case 6:
                HalfProfileClickHandler.handleClick((HalfProfileFragment) this.target);
                return;
            case 7:
                ((ProfileFragment) this.target).getViewModel().dispatch(EmptyEvent.INSTANCE);
                return;
            case 8:
                AccountFragment accountFragment = (AccountFragment) this.target;
                // ActionOnlyNavDirections carries only the action id and an empty argument bundle,
                // so the deactivate screen receives no arguments.
                ClubNavigator.navigateWithDirections(accountFragment, new ActionOnlyNavDirections(R.id.action_accountFragment_to_deactivateFragment), null);
                return;
            case 9:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                ClubNavigator.navigateBack(settingsFragment);
                return;
            case 10:
                ThemeSelectionFragment themeSelectionFragment = (ThemeSelectionFragment) this.target;
                // Always requests dark mode, whatever mode is currently set.
                themeSelectionFragment.getViewModel().dispatch(new ThemeSelectionViewModel.SetThemeMode(AppThemeMode.DARK));
                return;
            case 11:
                UserTopicItem userTopicItem = (UserTopicItem) this.target;
                Function0<Unit> onFollowClick = userTopicItem.onFollowClick;
                // A null onFollowClick leaves the click without effect.
                if (onFollowClick != null) {
                    onFollowClick.invoke();
                    return;
                }
                return;
            case 12:
                BackchannelCreateChatFragment backchannelCreateChatFragment = (BackchannelCreateChatFragment) this.target;
                // Reads userIds from the fragment's navigation args through its third delegated
                // property, and dispatches a Create action with them.
                backchannelCreateChatFragment.getViewModel().dispatch(new Create(((CreateChatArgs) backchannelCreateChatFragment.argsDelegate.getValue(backchannelCreateChatFragment, BackchannelCreateChatFragment.delegatedProperties[2])).userIds));
                return;
            case 13:
                FindFriendsUpsellFragment.onFindFriendsClick((FindFriendsUpsellFragment) this.target);
                return;
            case 14:
                PaidConfirmationFragment paidConfirmationFragment = (PaidConfirmationFragment) this.target;
                // The resume event goes to the parent container's view model, not to this
                // fragment's own.
                paidConfirmationFragment.getParentViewModel().dispatch(JoinPaidEvneBexContainerViewModel.ResumeEvent.instance);
                return;
            case 15:
                PaymentsOptionsFragment paymentsOptionsFragment = (PaymentsOptionsFragment) this.target;
                ClubNavigator.navigate(paymentsOptionsFragment, R.id.paymentsRegistrationFragment, null, null, 14);
                return;
            case 16:
                WalletSettingsFragment walletSettingsFragment = (WalletSettingsFragment) this.target;
                walletSettingsFragment.getViewModel().dispatch(WalletSettingsViewModel.RecoveryKeyAction.INSTANCE);
                return;
            case 17:
                EmojiReactionEpoxyModel emojiReactionEpoxyModel = (EmojiReactionEpoxyModel) this.target;
                Function0<Unit> onAddEmojiClicked = emojiReactionEpoxyModel.onAddEmojiClicked;
                // Nothing happens when onAddEmojiClicked is null.
                if (onAddEmojiClicked != null) {
                    onAddEmojiClicked.invoke();
                    return;
                }
                return;
            case 18:
                MeldaVexFragment.onDoneClick((MeldaVexFragment) this.target);
                return;
            case 19:
                ClubNavigator.navigateBack((ExploreEvneBexFragment) this.target);
                return;
            case 20:
                InviteEvneBexFragment inviteEvneBexFragment = (InviteEvneBexFragment) this.target;
                inviteEvneBexFragment.getViewModel().dispatch(InviteEvneBexViewModel.OpenContacts.INSTANCE);
                return;
            case 21:
                ((EvneBexRecurringRoomSetupFragment) this.target).getViewModel().dispatch(EvneBexRecurringRoomSetupViewModel.SaveClicked.INSTANCE);
                return;
            default:
                // Covers every kind other than 0 to 21.
                StyledPlayerControlView.a((StyledPlayerControlView) this.target);
                return;
        }
    }
}
