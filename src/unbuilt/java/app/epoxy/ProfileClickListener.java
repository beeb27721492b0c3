/*
 * Maps a click to one action chosen by an integer selector, on a target whose type that selector
 * fixes, in the same pattern as FragmentClickListener but with its own numbering. The numbered
 * cases cast the target and check it is not null. They then pop the back stack, navigate to a
 * destination, send an action to a view model, or call a static or instance handler on the
 * fragment. Selectors outside 0 to 18 reach the default branch, which acts on a player control
 * view according to the position of the clicked holder.
 */
package app.epoxy;

import android.view.View;

import app.action2.ShowHandraiseEvent;
import app.util3.FragmentArgsUtils;
import com.lanvitia.activity.ActivityArgs;
import com.lanvitia.android.channels.mvi.ChannelViewModel;
import com.lanvitia.android.data.models.local.social_club.EvneBexNotificationType;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.clubs.create.CreateClubFragment;
import com.lanvitia.android.ui.explore.ExploreFragment;
import com.lanvitia.android.ui.invites.PendingInvitesFragment;
import com.lanvitia.android.ui.onboarding.ConnectSocialAccountsFragment;
import com.lanvitia.android.ui.payments.SendDirectPaymentFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentThanksFragment;
import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;
import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.android.ui.profile.viewholder.ProfileClubs;
import com.lanvitia.app.R;
import com.lanvitia.m10n_dralerex.ui.WelcomeToJoinPaidEvneBexFragment;
import com.lanvitia.m10n_dralerex.ui.WelcomeToJoinPaidEvneBexViewModel;
import com.lanvitia.payments.ui.PaymentsRegistrationFragment;
import com.lanvitia.rooms.settings.ui.NewSelectionFragment;
import com.lanvitia.rooms.settings.ui.RoomSettingsGameFragment;
import com.lanvitia.dralerex.creation.ui.MeldaVexFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexViewModel;
import com.lanvitia.dralerex.ui.EvneBexWallFragment;
import com.lanvitia.dralerex.ui.EvneBexWallViewModel;
import com.lanvitia.topics.ui.TopicsComposerFragment;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import kotlin.jvm.internal.Intrinsics;
import navigation.ClubNavigator;

/**
 * Shared click listener; the selector picks which target type and action the click is dispatched to.
 */
public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Picks the case: 0 to 18 are explicit, and any other value, including 19, takes the default
     * branch.
     */
    public final int selector;
    /**
     * Must have the type the chosen case casts to, otherwise the click throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            // Position 0 passes F2 to e, position 1 passes K2 to e, and any other position calls
            // dismiss on G2 instead; at position 2, for example, neither e call runs and G2 is
            // dismissed.
            default: {
                StyledPlayerControlView.f_2 holder = (StyledPlayerControlView.f_2)this.target;
                StyledPlayerControlView controlView = holder.this$0;
                int n2 = holder.getAdapterPosition();
                if (n2 == 0) {
                    controlView.e(controlView.F2);
                    break;
                }
                if (n2 == 1) {
                    controlView.e(controlView.K2);
                    break;
                }
                controlView.G2.dismiss();
                break;
            }
            case 18: {
                TopicsComposerFragment.dismissOrPop((TopicsComposerFragment)this.target);
                break;
            }
            case 17: {
                EvneBexWallFragment evneBexWallFragment = (EvneBexWallFragment)this.target;
                Intrinsics.checkNotNullParameter(evneBexWallFragment, "this$0");
                // Sends Refresh to the wall's view model; the tap carries no further data.
                evneBexWallFragment.getViewModel().processAction(EvneBexWallViewModel.Refresh.INSTANCE);
                break;
            }
            case 16: {
                NotificationSettingsEvneBexFragment notificationSettingsEvneBexFragment = (NotificationSettingsEvneBexFragment)this.target;
                Intrinsics.checkNotNullParameter(notificationSettingsEvneBexFragment, "this$0");
                // Sets MEMBERS_I_FOLLOW, the counterpart of FragmentClickListener case 16, which
                // sets ONLY_DIRECTED_AT_ME.
                notificationSettingsEvneBexFragment.getViewModel().processAction(new NotificationSettingsEvneBexViewModel.SetNotificationType(EvneBexNotificationType.MEMBERS_I_FOLLOW));
                break;
            }
            case 15: {
                MeldaVexFragment.loadContacts((MeldaVexFragment)this.target);
                break;
            }
            // Closes the game settings screen by popping the back stack; cases 13 and 3 do the
            // same for their own fragments.
            case 14: {
                RoomSettingsGameFragment roomSettingsGameFragment = (RoomSettingsGameFragment)this.target;
                x30.k_2<Object>[] arrkProperty = RoomSettingsGameFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(roomSettingsGameFragment, "this$0");
                ClubNavigator.popBackStack(roomSettingsGameFragment);
                break;
            }
            case 13: {
                NewSelectionFragment newSelectionFragment = (NewSelectionFragment)this.target;
                x30.k_2<Object>[] arrkProperty = NewSelectionFragment.properties;
                Intrinsics.checkNotNullParameter(newSelectionFragment, "this$0");
                ClubNavigator.popBackStack(newSelectionFragment);
                break;
            }
            case 12: {
                // Here the target is the view model itself rather than a fragment, so
                // ShowHandraiseEvent is sent without any getViewModel lookup.
                ChannelViewModel channelViewModel = (ChannelViewModel)this.target;
                Intrinsics.checkNotNullParameter(channelViewModel, "$channelViewMode");
                channelViewModel.processAction(ShowHandraiseEvent.INSTANCE);
                break;
            }
            case 11: {
                PaymentsRegistrationFragment paymentsRegistrationFragment = (PaymentsRegistrationFragment)this.target;
                x30.k_2<Object>[] arrkProperty = PaymentsRegistrationFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(paymentsRegistrationFragment, "this$0");
                // Navigates to recentPaymentsFragment with null arguments and options, passing the
                // same trailing value 14 as case 8.
                ClubNavigator.navigate(paymentsRegistrationFragment, R.id.recentPaymentsFragment, null, null, 14);
                break;
            }
            case 10: {
                WelcomeToJoinPaidEvneBexFragment welcomeToJoinPaidEvneBexFragment = (WelcomeToJoinPaidEvneBexFragment)this.target;
                Intrinsics.checkNotNullParameter(welcomeToJoinPaidEvneBexFragment, "this$0");
                // Only sends CreateWalletPressed; the fragment does nothing else on this tap.
                welcomeToJoinPaidEvneBexFragment.getViewModel().processAction(WelcomeToJoinPaidEvneBexViewModel.CreateWalletPressed.INSTANCE);
                break;
            }
            case 9: {
                ProfileClubs profileClubs = (ProfileClubs)this.target;
                Intrinsics.checkNotNullParameter(profileClubs, "this$0");
                // onShowAll is optional; a profile clubs row without it ignores the tap.
                q30.a_2<g30.j_2> function0 = profileClubs.onShowAll;
                if (function0 == null) break;
                function0.invoke();
                break;
            }
            case 8: {
                SettingsFragment settingsFragment = (SettingsFragment)this.target;
                x30.k_2<Object>[] arrkProperty = SettingsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // Opens blockListFragment with the same null arguments and options as case 11.
                ClubNavigator.navigate(settingsFragment, R.id.blockListFragment, null, null, 14);
                break;
            }
            case 7: {
                AccountFragment accountFragment = (AccountFragment)this.target;
                x30.k_2<Object>[] arrkProperty = AccountFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                // Asks for the delete-account dialog; FragmentClickListener case 9 sends
                // ShowLogoutDialog to the same view model type.
                accountFragment.getViewModel().processAction(AccountViewModel.ShowDeleteAccountDialog.INSTANCE);
                break;
            }
            case 6: {
                ReportIncidentThanksFragment reportIncidentThanksFragment = (ReportIncidentThanksFragment)this.target;
                Intrinsics.checkNotNullParameter(reportIncidentThanksFragment, "this$0");
                reportIncidentThanksFragment.onDoneClick();
                break;
            }
            case 5: {
                SendDirectPaymentFragment.onPaymentAmountClick((SendDirectPaymentFragment)this.target);
                break;
            }
            case 4: {
                ConnectSocialAccountsFragment.onConnectInstagramClick((ConnectSocialAccountsFragment)this.target);
                break;
            }
            case 3: {
                PendingInvitesFragment pendingInvitesFragment = (PendingInvitesFragment)this.target;
                x30.k_2<Object>[] arrkProperty = PendingInvitesFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(pendingInvitesFragment, "this$0");
                ClubNavigator.popBackStack(pendingInvitesFragment);
                break;
            }
            case 2: {
                ExploreFragment exploreFragment = (ExploreFragment)this.target;
                ExploreFragment.Companion companion = ExploreFragment.Companion;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                // Wraps ActivityArgs tagged with the EXPLORE source into a bundle and passes
                // navigation options carrying slide and stay animation resources, so unlike the
                // other navigate calls here this destination opens with animations.
                ClubNavigator.navigate(exploreFragment, R.id.activityFragmentAsEdgeStories, FragmentArgsUtils.toBundle(new ActivityArgs(SourceLocation.EXPLORE)), new p1.m_2(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 8);
                break;
            }
            case 1: {
                CreateClubFragment.onBackClick((CreateClubFragment)this.target);
                break;
            }
            case 0: {
                DismissibleToggle dismissibleToggle = (DismissibleToggle)this.target;
                Intrinsics.checkNotNullParameter(dismissibleToggle, "this$0");
                // Reports the toggle as turned off by calling onToggle with false; when no
                // callback is set the click is dropped. FragmentClickListener case 0 calls
                // onDismiss on the same type instead.
                q30.l_2 function1 = dismissibleToggle.onToggle;
                if (function1 == null) break;
                function1.invoke(Boolean.FALSE);
                break;
            }
        }
    }

    /**
     * Takes the target before the selector, opposite to the field order, matching
     * FragmentClickListener's constructor.
     */
    public ProfileClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }
}
