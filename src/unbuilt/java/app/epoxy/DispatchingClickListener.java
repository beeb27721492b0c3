/*
 * Routes a view click to one of nineteen actions, eighteen numbered cases plus a default, so one
 * listener class can serve many screens. The constructor stores an untyped target and an integer
 * selector. On each click, onClick switches on the selector and casts the target to the type that
 * case expects. It then fires a listener, sends an event to a view model, dismisses a fragment or
 * navigates. The selector and target are fixed when the listener is built and never change
 * afterwards.
 */
package app.epoxy;

import android.content.Context;
import android.view.View;

import app.action2.PlainEventPair;
import app.action2.PlainEventQuintet;
import app.util3.FragmentArgsUtils;

import com.lanvitia.android.channels.mvi.ChannelViewModel;
import com.lanvitia.android.data.models.local.social_club.EvneBexNotificationType;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.ui.channels.ChannelFragment;
import com.lanvitia.android.ui.channels.dalbeto.DalbeToQueueFragment;
import com.lanvitia.android.ui.channels.views.RaiseHandFragment;
import com.lanvitia.android.ui.clubs.create.CreateClubFragment;
import com.lanvitia.android.ui.common.FollowingButton;
import com.lanvitia.android.ui.explore.ExploreFragment;
import com.lanvitia.android.ui.onboarding.ConnectSocialAccountsFragment;
import com.lanvitia.android.ui.onboarding.ValidateNumberFragment;
import com.lanvitia.android.ui.onboarding.ValidateNumberViewModel;
import com.lanvitia.android.ui.profile.ClubListArgs;
import com.lanvitia.android.ui.profile.ClubListType;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.android.ui.profile.settings.AccountFragment;
import com.lanvitia.android.ui.profile.settings.AccountViewModel;
import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.app.R;
import com.lanvitia.m10n_dralerex.ui.JoinPaidEvneBexContainerViewModel;
import com.lanvitia.m10n_dralerex.ui.WelcomeToJoinPaidEvneBexFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsEvneBexViewModel;
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragment;
import com.lanvitia.dralerex.ui.EvneBexWallFragment;
import com.lanvitia.dralerex.ui.EvneBexWallViewModel;
import com.lanvitia.topics.ui.TopicsComposerFragment;

import core.AppModule;
import navigation.ClubNavigator;
import transitions.TransitionOptions;

/** Click listener that runs the action picked by {@code selector} on {@code target}. */
public final class DispatchingClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        // Selector values 0 to 17 each have their own case. Every other value, negatives included,
        // falls to the default branch, which expects a TopicsComposerFragment target.
        switch (selector) {
            case 0: {
                ActionHost param = (ActionHost) target;
                // The listener may be null. When it is set it receives Boolean.TRUE; when it is
                // null the click does nothing at all.
                q30.l_2<? super Boolean, g30.j_2> function1 = param.visibilityListener;
                if (function1 != null) {
                    function1.invoke(Boolean.TRUE);
                    return;
                }
                return;
            }
            case 1: {
                ChannelFragment param = (ChannelFragment) target;
                // The event goes to the fragment's view model rather than being handled in the
                // fragment itself.
                param.getViewModel().processEvent(PlainEventQuintet.third);
                return;
            }
            case 2: {
                DalbeToQueueFragment.handleClick((DalbeToQueueFragment) target);
                return;
            }
            case 3: {
                final RaiseHandFragment param = (RaiseHandFragment) target;
                param.dismiss();
                return;
            }
            case 4: {
                CreateClubFragment.handleClick((CreateClubFragment) target);
                return;
            }
            case 5: {
                // performClick forwards the click to whatever click handling the button itself
                // has, so nothing else is done here.
                View param = (FollowingButton) target;
                param.performClick();
                return;
            }
            case 6: {
                ExploreFragment fragment = (ExploreFragment) target;
                // The tap is recorded first, with an UNKNOWN source location, and only then does
                // navigation start.
                fragment.getActionTrailRecorder().record("MORE_CLUBS_TO_FOLLOW_TAPPED", SourceLocation.UNKNOWN);
                // Opens the club list for follow suggestions with EXPLORE as the source; the last
                // two ClubListArgs fields are left null. TransitionOptions receives the animations
                // slide_left, stay, stay and slide_right, in that order.
                ClubNavigator.navigate(fragment, R.id.clubListFragment, FragmentArgsUtils.toBundle(new ClubListArgs(ClubListType.FOLLOW_SUGGESTIONS, SourceLocation.EXPLORE, null, null)), new TransitionOptions(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 8);
                return;
            }
            case 7: {
                ConnectSocialAccountsFragment.handleClick((ConnectSocialAccountsFragment) target);
                return;
            }
            case 8: {
                ValidateNumberFragment param = (ValidateNumberFragment) target;
                param.getViewModel().processEvent(ValidateNumberViewModel.StartLostAccessEvent.INSTANCE);
                return;
            }
            case 9: {
                HalfProfileFragment halfProfileFragment = (HalfProfileFragment) target;
                // Unlike the other fragment cases, this one passes on the clicked view, so the
                // fragment can tell which view was tapped.
                halfProfileFragment.handleClick(it);
                return;
            }
            case 10: {
                ProfileFragment.handleClick((ProfileFragment) target);
                return;
            }
            case 11: {
                AccountFragment param = (AccountFragment) target;
                param.getViewModel().processEvent(AccountViewModel.Event.INSTANCE);
                return;
            }
            case 12: {
                SettingsFragment settingsFragment = (SettingsFragment) target;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click arriving after detach fails here instead of launching.
                Context requireContext = settingsFragment.requireContext();
                AppModule.launch(requireContext);
                return;
            }
            case 13: {
                // The parent view model comes from the delegate and is cast to
                // JoinPaidEvneBexContainerViewModel. Any other type there throws
                // ClassCastException.
                WelcomeToJoinPaidEvneBexFragment param = (WelcomeToJoinPaidEvneBexFragment) target;
                ((JoinPaidEvneBexContainerViewModel) param.parentViewModelDelegate.getValue()).processEvent(JoinPaidEvneBexContainerViewModel.ResumeEvent.instance);
                return;
            }
            case 14: {
                // Here the target is the view model itself. Cases 1, 8, 11, 15 and 17 instead
                // reach a view model through a fragment.
                ChannelViewModel channelViewModel = (ChannelViewModel) target;
                channelViewModel.processEvent(PlainEventPair.first);
                return;
            }
            case 15: {
                NotificationSettingsEvneBexFragment notificationSettingsEvneBexFragment = (NotificationSettingsEvneBexFragment) target;
                // Always sets the type to ALL_MEMBERS; this listener cannot pick any other
                // notification type.
                notificationSettingsEvneBexFragment.getViewModel().processEvent(new NotificationSettingsEvneBexViewModel.SetNotificationType(EvneBexNotificationType.ALL_MEMBERS));
                return;
            }
            case 16: {
                EvneBexRecurringRoomSetupFragment.showCadencePicker((EvneBexRecurringRoomSetupFragment) target);
                return;
            }
            case 17: {
                EvneBexWallFragment param = (EvneBexWallFragment) target;
                param.getViewModel().processEvent(new EvneBexWallViewModel.AddMembers(SourceLocation.SOCIAL_CLUB_ADD_MEMBERS));
                return;
            }
            // Closes the topics composer. The keyboard is hidden first. A fragment shown as a
            // dialog is then dismissed, and one shown inline is popped with navigateUp.
            default: {
                TopicsComposerFragment param = (TopicsComposerFragment) target;
                FragmentExtensionsKt.hideKeyboard(param);
                if (param.getShowsDialog()) {
                    param.dismiss();
                    return;
                } else {
                    ClubNavigator.navigateUp(param);
                    return;
                }
            }
        }
    }

    /**
     * Chooses the case in onClick. Because it is final, one listener instance always runs the same
     * action.
     */
    public final int selector;

    /**
     * Untyped so that one class can carry any target; each case casts it to its own type.
     */
    public final Object target;

    /**
     * Takes the target first and the selector second. Nothing here checks that the target suits
     * the selector, so a mismatch only shows up as a ClassCastException when the view is clicked.
     */
    public DispatchingClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }
}
