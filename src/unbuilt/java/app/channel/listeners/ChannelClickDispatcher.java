/*
 * One click listener class that serves many screens: the integer kind fixed at construction picks
 * the branch onClick runs, and the stored target is cast to the type that branch expects. Most
 * branches null-check the target and then do one thing: send a fixed event to that screen's view
 * model, navigate up or to another screen, invoke a callback, or call a static handler on the
 * screen's class. Any throwable escaping a branch is passed through rethrow, which throws it again
 * unchanged. The caller must pair kind and target correctly, since a mismatch shows up as a cast
 * failure when the view is clicked.
 */
package app.channel.listeners;

import android.content.Context;
import android.view.View;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.clubs.HalfWelcomeNewClubArgs;
import com.lanvitia.android.ui.clubs.HalfWelcomeNewClubFragment;
import com.lanvitia.android.ui.events.creation.AddEditEventArgs;
import com.lanvitia.android.ui.events.creation.AddEditEventFragment;
import com.lanvitia.android.ui.invites.InvitesFragment;
import com.lanvitia.android.ui.main.model.MainTab;
import com.lanvitia.android.ui.onboarding.CollectUsernameWithSuggestionsFragment;
import com.lanvitia.android.ui.onboarding.ValidateNumberFragment;
import com.lanvitia.android.ui.onboarding.topics.OnboardingTopicsFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentSelectChannelFragment;
import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionFragment;
import com.lanvitia.android.ui.profile.settings.ThemeSelectionViewModel;
import com.lanvitia.android.ui.theming.AppThemeMode;
import com.lanvitia.android.user.model.User;
import com.lanvitia.lib.profile_setup.contacts.FindFriendsUpsellFragment;
import com.lanvitia.m10n_dralerex.ui.JoinPaidEvneBexContainerViewModel;
import com.lanvitia.m10n_dralerex.ui.PaidConfirmationFragment;
import com.lanvitia.payments.ui.PaymentsOptionsFragment;
import com.lanvitia.payments.ui.WalletSettingsFragment;
import com.lanvitia.payments.viewmodel.WalletSettingsViewModel;
import com.lanvitia.recent_speakers.RecentSpeakersFragment;
import com.lanvitia.rooms.sharing.ShareChannelComposerFragment;
import com.lanvitia.rooms.sharing.ShareChannelComposerViewModel;
import com.lanvitia.dralerex.creation.ui.MeldaVexFragment;
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment;
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupViewModel;
import com.lanvitia.dralerex.ui.EvneBexWallEpoxyExtensionsKt;
import com.lanvitia.dralerex.ui.EvneBexWallFragment;
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallMessage;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import app.club.ui.AddEditEventNavigation;
import app.main.AppModule;
import navigation.ClubNavigator;
import app.onboarding.AdvanceToNext;
import app.action3.EmptyEvent;
import app.topics.UserTopicItem;
import emoji.EmojiPopUpWindow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChannelClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch: 0 to 23 each have their own case, and every other value, negative ones
     * included, goes to the default branch.
     */
    public final int kind;
    /**
     * Typed as Object and cast on every click; nothing checks at construction that it matches the
     * kind.
     */
    public final Object target;

    /**
     * Target comes first and kind second; for example new ChannelClickDispatcher(channelFragment,
     * 0) makes a click send an explore-tab event.
     */
    public ChannelClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Wrapping every branch lets any throwable, checked or unchecked, leave through rethrow
        // without a throws clause on onClick.
        try {
            switch (this.kind) {
                case 0: {
                    ChannelFragment channelFragment = (ChannelFragment) this.target;
                    KProperty<Object>[] properties = ChannelFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(channelFragment, "this$0");
                    // requireContext throws when the fragment is detached, so a click arriving
                    // after detachment fails here instead of sending anything.
                    Context requireContext = channelFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Builds a main-tab event for the explore tab, passing null and 12 as the
                    // remaining arguments, and sends it straight away.
                    AppModule.createMainTabEvent(requireContext, MainTab.EXPLORE, null, 12).send();
                    return;
                }
                case 1: {
                    HalfWelcomeNewClubFragment halfWelcomeNewClubFragment = (HalfWelcomeNewClubFragment) this.target;
                    KProperty<Object>[] properties = HalfWelcomeNewClubFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(halfWelcomeNewClubFragment, "this$0");
                    // Reads the club from the fragment's navigation arguments, held in its second
                    // delegated property, wraps it in an event-in-club value, and navigates to the
                    // add/edit event screen with those arguments; the last argument to navigateTo
                    // is null.
                    ClubNavigator.navigateTo(halfWelcomeNewClubFragment, new AddEditEventNavigation(new AddEditEventArgs(new EventInClub(((HalfWelcomeNewClubArgs) halfWelcomeNewClubFragment.argsDelegate.getValue(halfWelcomeNewClubFragment, HalfWelcomeNewClubFragment.$$delegatedProperties[1])).club))), null);
                    return;
                }
                case 2:
                    // Kinds 2, 3, 9, 10, 14 and 20 skip the null check here and pass the screen
                    // straight to a static routine on its own class.
                    AddEditEventFragment.handleClick((AddEditEventFragment) this.target);
                    return;
                case 3:
                    InvitesFragment.onViewCreated$lambda3$lambda2((InvitesFragment) this.target);
                    return;
                case 4: {
                    CollectUsernameWithSuggestionsFragment collectUsernameWithSuggestionsFragment = (CollectUsernameWithSuggestionsFragment) this.target;
                    KProperty<Object>[] properties = CollectUsernameWithSuggestionsFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(collectUsernameWithSuggestionsFragment, "this$0");
                    // Submits the username field's text as read at click time through the view
                    // binding; an empty field submits an empty string.
                    collectUsernameWithSuggestionsFragment.submitUsername(collectUsernameWithSuggestionsFragment.getBinding().usernameInput.getText().toString());
                    return;
                }
                case 5: {
                    ValidateNumberFragment validateNumberFragment = (ValidateNumberFragment) this.target;
                    KProperty<Object>[] properties = ValidateNumberFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(validateNumberFragment, "this$0");
                    // Steps back from the number validation screen through the shared navigator.
                    ClubNavigator.navigateUp(validateNumberFragment);
                    return;
                }
                case 6: {
                    OnboardingTopicsFragment onboardingTopicsFragment = (OnboardingTopicsFragment) this.target;
                    KProperty<Object>[] properties = OnboardingTopicsFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(onboardingTopicsFragment, "this$0");
                    // Sends the onboarding topics view model an advance-to-next action built with
                    // false as its first argument.
                    onboardingTopicsFragment.getViewModel().send(new AdvanceToNext(false, 1, null));
                    return;
                }
                case 7: {
                    ProfileFragment profileFragment = (ProfileFragment) this.target;
                    ProfileFragment.Companion companion = ProfileFragment.Companion;
                    Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                    // Sends the shared empty event singleton to the profile view model.
                    profileFragment.getViewModel().send(EmptyEvent.INSTANCE);
                    return;
                }
                case 8: {
                    ReportIncidentSelectChannelFragment reportIncidentSelectChannelFragment = (ReportIncidentSelectChannelFragment) this.target;
                    KProperty<Object>[] properties = ReportIncidentSelectChannelFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(reportIncidentSelectChannelFragment, "this$0");
                    // Navigates up from the channel picker of the incident report flow.
                    ClubNavigator.navigateUp(reportIncidentSelectChannelFragment);
                    return;
                }
                case 9:
                    AccountFragment.handleClick((AccountFragment) this.target);
                    return;
                case 10:
                    SettingsFragment.handleClick((SettingsFragment) this.target);
                    return;
                case 11: {
                    ThemeSelectionFragment themeSelectionFragment = (ThemeSelectionFragment) this.target;
                    KProperty<Object>[] properties = ThemeSelectionFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(themeSelectionFragment, "this$0");
                    // Always requests FOLLOW_DEVICE; this branch never sets another theme mode.
                    themeSelectionFragment.getViewModel().send(new ThemeSelectionViewModel.SetThemeMode(AppThemeMode.FOLLOW_DEVICE));
                    return;
                }
                case 12: {
                    UserTopicItem userTopicItem = (UserTopicItem) this.target;
                    Intrinsics.checkNotNullParameter(userTopicItem, "this$0");
                    Function0<Unit> onClick = userTopicItem.onClick;
                    // The item's callback is optional: when it is null the click is swallowed with
                    // no effect.
                    if (onClick != null) {
                        onClick.invoke();
                    }
                    return;
                }
                case 13: {
                    EmojiPopUpWindow emojiPopUpWindow = (EmojiPopUpWindow) this.target;
                    int classInit = EmojiPopUpWindow.$r8$clinit;
                    Intrinsics.checkNotNullParameter(emojiPopUpWindow, "this$0");
                    // The callback runs before dismiss, so it sees the popup still showing, and if
                    // it throws the popup is not dismissed.
                    emojiPopUpWindow.callback.invoke();
                    emojiPopUpWindow.dismiss();
                    return;
                }
                case 14:
                    FindFriendsUpsellFragment.setupPrimaryButton$lambda2((FindFriendsUpsellFragment) this.target);
                    return;
                case 15: {
                    PaidConfirmationFragment paidConfirmationFragment = (PaidConfirmationFragment) this.target;
                    PaidConfirmationFragment.Companion companion = PaidConfirmationFragment.Companion;
                    Intrinsics.checkNotNullParameter(paidConfirmationFragment, "this$0");
                    // Reports that the confirmation step is done to the view model of the paid
                    // join flow; this branch does nothing else.
                    paidConfirmationFragment.getViewModel().send(JoinPaidEvneBexContainerViewModel.ConfirmationDoneClicked.INSTANCE);
                    return;
                }
                case 16: {
                    PaymentsOptionsFragment paymentsOptionsFragment = (PaymentsOptionsFragment) this.target;
                    KProperty<Object>[] properties = PaymentsOptionsFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(paymentsOptionsFragment, "this$0");
                    // Navigates up out of the payment options screen.
                    ClubNavigator.navigateUp(paymentsOptionsFragment);
                    return;
                }
                case 17: {
                    WalletSettingsFragment walletSettingsFragment = (WalletSettingsFragment) this.target;
                    KProperty<Object>[] properties = WalletSettingsFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(walletSettingsFragment, "this$0");
                    // Sends NoOpAction to the wallet settings view model; any effect lies with
                    // that view model.
                    walletSettingsFragment.getViewModel().send(WalletSettingsViewModel.NoOpAction.INSTANCE);
                    return;
                }
                case 18: {
                    RecentSpeakersFragment recentSpeakersFragment = (RecentSpeakersFragment) this.target;
                    KProperty<Object>[] properties = RecentSpeakersFragment.$$delegatedProperties;
                    Intrinsics.checkNotNullParameter(recentSpeakersFragment, "this$0");
                    // Navigates up from the recent speakers list.
                    ClubNavigator.navigateUp(recentSpeakersFragment);
                    return;
                }
                case 19: {
                    ShareChannelComposerFragment shareChannelComposerFragment = (ShareChannelComposerFragment) this.target;
                    ShareChannelComposerFragment.Companion companion = ShareChannelComposerFragment.Companion;
                    Intrinsics.checkNotNullParameter(shareChannelComposerFragment, "this$0");
                    // The close button does not pop the fragment itself; it sends a close-clicked
                    // event and leaves closing to the view model.
                    shareChannelComposerFragment.getViewModel().send(ShareChannelComposerViewModel.CloseComposerClicked.INSTANCE);
                    return;
                }
                case 20:
                    MeldaVexFragment.onViewCreated$lambda5((MeldaVexFragment) this.target);
                    return;
                case 21: {
                    EvneBexRecurringRoomSetupFragment evneBexRecurringRoomSetupFragment = (EvneBexRecurringRoomSetupFragment) this.target;
                    EvneBexRecurringRoomSetupFragment.Companion companion = EvneBexRecurringRoomSetupFragment.Companion;
                    Intrinsics.checkNotNullParameter(evneBexRecurringRoomSetupFragment, "this$0");
                    // Sends a toggle event that carries no value; the new enabled state is not
                    // decided here.
                    evneBexRecurringRoomSetupFragment.getViewModel().send(EvneBexRecurringRoomSetupViewModel.ToggleRoomEnabledClicked.INSTANCE);
                    return;
                }
                case 22: {
                    EvneBexWallFragment evneBexWallFragment = (EvneBexWallFragment) this.target;
                    EvneBexWallFragment.Companion companion = EvneBexWallFragment.Companion;
                    Intrinsics.checkNotNullParameter(evneBexWallFragment, "this$0");
                    // Reloads the wall through a static extension helper that takes the fragment
                    // as its receiver.
                    EvneBexWallEpoxyExtensionsKt.refreshWall(evneBexWallFragment);
                    return;
                }
                case 23: {
                    EvneBexWallMessage evneBexWallMessage = (EvneBexWallMessage) this.target;
                    Intrinsics.checkNotNullParameter(evneBexWallMessage, "this$0");
                    User user = evneBexWallMessage.user;
                    // A message without a user ignores the click; otherwise that user is handed to
                    // the message's user-click callback.
                    if (user != null) {
                        evneBexWallMessage.onUserClicked.invoke(user);
                    }
                    return;
                }
                default:
                    // Any unmatched kind casts the target to StyledPlayerControlView, so a wrong
                    // kind with another target type fails with a cast exception here.
                    StyledPlayerControlView.a((StyledPlayerControlView) this.target);
                    return;
            }
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw is never reached; it lets the catch block end
            // without a return value.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object itself is thrown,
        // not a wrapper.
        throw (T) thrown;
    }
}
