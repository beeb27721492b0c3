/*
 * A single click listener routes each tap to a different screen's action, chosen by the integer
 * kind fixed at construction. The target is cast to the type that kind expects, so a mismatched
 * kind and target pair throws ClassCastException on the first click rather than at construction.
 * Each branch calls a method on the fragment, sends an action to its view model, navigates, or
 * invokes a stored callback. Any kind without its own case, including negative values or values
 * above 15, falls to the default branch, which treats the target as a PendingAction.
 */
package app.ui.listeners2;

import android.view.View;

import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.repos.OnboardingRepo;
import com.lanvitia.android.ui.clubs.create.CreateClubFragment;
import com.lanvitia.android.ui.clubs.nominations.ClubNominationsFragment;
import com.lanvitia.android.ui.common.PhotoCreationFragment;
import com.lanvitia.android.ui.explore.ExploreFragment;
import com.lanvitia.android.ui.main.MainTabBottomSheetAccessoryToolbarFragment;
import com.lanvitia.android.ui.onboarding.CollectNumberArgs;
import com.lanvitia.android.ui.onboarding.ContactsPermissionFragment;
import com.lanvitia.android.ui.onboarding.WelcomeFragment;
import com.lanvitia.android.ui.payments.SendDirectPaymentFragment;
import com.lanvitia.android.ui.profile.FollowListArgs;
import com.lanvitia.android.ui.profile.FollowListType;
import com.lanvitia.app.R;
import com.lanvitia.lib.profile_setup.twitter.ConnectTwitterDialogFragment;
import com.lanvitia.lib.profile_setup.twitter.ConnectTwitterViewModel;
import com.lanvitia.m10n_dralerex.ui.JoinPaidEvneBexContainerViewModel;
import com.lanvitia.m10n_dralerex.ui.WelcomeToMagicFragment;
import com.lanvitia.payments.ui.PaymentsRegistrationFragment;
import com.lanvitia.rooms.settings.ui.RoomSettingsFragment;
import com.lanvitia.rooms.settings.ui.SelectBackgroundMusicFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexViewModel;
import com.lanvitia.dralerex.ui.EvneBexWallFragment;

import app.action2.UnblockAction;
import app.functions.Function0;
import app.onboarding.CollectNumberDirection;
import app.payments.ChoosePaymentAmount;
import app.payments.PaymentAmount;
import app.social.epoxy.BaseExplanatoryListItem;
import survey.PendingAction;
import app.util3.FragmentArgsUtils;
import navigation.ClubNavigator;
import routing.NavigationOptions;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 15 have their own cases and every other value
     * uses the default.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on; its required type depends on kind, for example a
     * ContactsPermissionFragment for kind 4.
     */
    public final Object target;


    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Never reassigned, so branches 2 and 4 always pass UNKNOWN.
        SourceLocation location = SourceLocation.UNKNOWN;
        switch (this.kind) {
            case 0: {
                // The cast is to CreateClubFragment but the reference is held as
                // PhotoCreationFragment, which compiles only because CreateClubFragment is
                // assignable to that type.
                PhotoCreationFragment fragment = (CreateClubFragment) this.target;
                fragment.pickPhoto();
                break;
            }
            case 1:
                ClubNominationsFragment.onNominationsClick((ClubNominationsFragment) this.target);
                break;
            case 2: {
                ExploreFragment fragment = (ExploreFragment) this.target;
                // The analytics event is tagged with the UNKNOWN location, while the follow-list
                // arguments below carry EXPLORE as their source.
                fragment.getAnalytics().track("MORE_PEOPLE_TO_FOLLOW_TAPPED", location);
                // Opens the follow list showing follow suggestions, passing slide_left, stay, stay
                // and slide_right as the animations.
                ClubNavigator.navigateToId(fragment, R.id.followListFragment,
                        FragmentArgsUtils.toBundle(new FollowListArgs(0, FollowListType.FOLLOW_SUGGESTIONS, SourceLocation.EXPLORE, 3)),
                        new NavigationOptions(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay,
                                R.anim.slide_right), 8);
                break;
            }
            case 3:
                MainTabBottomSheetAccessoryToolbarFragment.onToolbarClick((MainTabBottomSheetAccessoryToolbarFragment) this.target);
                break;
            case 4: {
                ContactsPermissionFragment fragment = (ContactsPermissionFragment) this.target;
                OnboardingRepo repo = fragment.onboardingRepo;
                // The repo decides the next onboarding step from the location, and the fragment
                // navigates straight to it.
                ClubNavigator.navigateTo(fragment, repo.nextStep(location));
                break;
            }
            case 5: {
                WelcomeFragment fragment = (WelcomeFragment) this.target;
                // The collect-number destination is built from args constructed with false.
                CollectNumberArgs args = new CollectNumberArgs(false);
                ClubNavigator.navigate(fragment, new CollectNumberDirection(args), null);
                break;
            }
            case 6: {
                SendDirectPaymentFragment fragment = (SendDirectPaymentFragment) this.target;
                // Choosing an amount goes through the view model as an action, using the DEFAULT
                // preset.
                fragment.getViewModel().sendAction(new ChoosePaymentAmount(PaymentAmount.Preset.DEFAULT));
                break;
            }
            case 7: {
                ConnectTwitterDialogFragment fragment = (ConnectTwitterDialogFragment) this.target;
                fragment.getViewModel().sendAction(ConnectTwitterViewModel.ConnectClicked.INSTANCE);
                break;
            }
            case 8: {
                // Assumes getValue() holds a JoinPaidEvneBexContainerViewModel; another type
                // throws on the cast.
                WelcomeToMagicFragment fragment = (WelcomeToMagicFragment) this.target;
                ((JoinPaidEvneBexContainerViewModel) fragment.containerViewModel.getValue())
                        .sendAction(JoinPaidEvneBexContainerViewModel.ContinueClicked.INSTANCE);
                break;
            }
            case 9: {
                PaymentsRegistrationFragment fragment = (PaymentsRegistrationFragment) this.target;
                fragment.submit();
                break;
            }
            case 10: {
                RoomSettingsFragment fragment = (RoomSettingsFragment) this.target;
                fragment.getViewModel().sendAction(UnblockAction.INSTANCE);
                break;
            }
            case 11: {
                SelectBackgroundMusicFragment fragment = (SelectBackgroundMusicFragment) this.target;
                // Leaves the music picker by navigating up from it.
                ClubNavigator.navigateUp(fragment);
                break;
            }
            case 12: {
                SettingsEvneBexFragment fragment = (SettingsEvneBexFragment) this.target;
                // Sends the negation of the switch's current state, so a checked switch produces
                // SettingToggled(false).
                fragment.getViewModel().sendAction(
                        new SettingsEvneBexViewModel.SettingToggled(!fragment.getBinding().toggleSwitch.isChecked()));
                break;
            }
            case 13: {
                // The target may be null for this kind; the null check below turns the tap into a
                // no-op instead of a NullPointerException.
                Function0 callback = (Function0) this.target;
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 14:
                EvneBexWallFragment.onWallClick((EvneBexWallFragment) this.target);
                break;
            case 15: {
                BaseExplanatoryListItem item = (BaseExplanatoryListItem) this.target;
                // Delegates to the item's own listener and passes the same clicked view; a null
                // listener makes the tap do nothing.
                View.OnClickListener listener = item.clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            default: {
                // Unlike kinds 13 and 15, there is no null check here, so both the target and its
                // callback must be non-null.
                PendingAction action = (PendingAction) this.target;
                action.callback.call();
                break;
            }
        }
    }
}
