/*
 * Dispatches a click to one of many screens or list items: kind picks a branch, which casts the
 * stored target to that branch's type and runs its action. Branches invoke a stored handler, send
 * an action to the screen's view model, navigate, or pass the target to a static helper. The kind
 * and target fixed at construction must agree, because a mismatched target makes the cast throw.
 * Only the last branch uses the clicked view itself.
 */
package blocklist;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.ui.blocklist.BlockedUserListItem;
import com.lanvitia.android.ui.channels.views.ChannelMiniPlayerView;
import com.lanvitia.android.ui.clubs.ClubFragment;
import com.lanvitia.android.ui.clubs.invites.GrowClubFragment;
import com.lanvitia.android.ui.hallway.HallwayTabFragment;
import com.lanvitia.android.ui.onboarding.AddPhotoFragment;
import com.lanvitia.android.ui.onboarding.clubs.OnboardingClubsFragment;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.HalfProfileViewsSetup;
import com.lanvitia.android.ui.profile.branoRen.BranoRenFragment;
import com.lanvitia.android.ui.profile.settings.DeactivateFragment;
import com.lanvitia.android.ui.profile.settings.SettingsFragment;
import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment;
import com.lanvitia.android.ui.search.UniversalSearchFragment;
import com.lanvitia.android.ui.setup.ProfileSetupFragment;
import com.lanvitia.app.R;
import com.lanvitia.chat.ui.RoomChatFragment;
import com.lanvitia.payments.ui.RecentPaymentsFragment;
import com.lanvitia.dralerex.members.EvneBexMembersBlockedListFragment;
import com.lanvitia.dralerex.onboarding.bring_friends.EvneBexBringFriendsFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.ui.EvneBexWallFragment;
import com.lanvitia.dralerex.ui.EvneBexWallViewModel;
import com.lanvitia.dralerex.ui.viewholder.ReactionPillItem;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import items.ClickableItem;

import app.action2.ClearChatAction;

import app.onboarding.AdvanceToNext;

import deactivation.DeactivateClicked;

import navigation.ClubNavigator;

import g30.j_2;

// One click listener for many screens; kind selects the target's click behaviour.
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Kinds 0 to 21 each have their own branch. Any other value falls to the reaction pill branch,
     * so that branch is the catch-all rather than an error.
     */
    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    BlockedUserListItem item = (BlockedUserListItem) this.target;
                    // There is no null check here, unlike kinds 1 and 15, so the item's handler
                    // must be set.
                    item.clickHandler.invoke();
                    return;
                }
            case 1:
                {
                    ChannelMiniPlayerView playerView = (ChannelMiniPlayerView) this.target;
                    q30.a_2<j_2> clickHandler = playerView.clickHandler;
                    // The mini player's handler is optional, so a click with none set does
                    // nothing.
                    if (clickHandler != null) {
                        clickHandler.invoke();
                    }
                    return;
                }
            case 2:
                {
                    ClubFragment fragment = (ClubFragment) this.target;
                    // Kinds 2, 8, 13 and 16 all just navigate up from the target fragment.
                    ClubNavigator.navigateUp(fragment);
                    return;
                }
            case 3:
                // Kinds 3, 4, 5, 10, 18 and 19 pass the target to a static helper on the target's
                // own class.
                GrowClubFragment.setupListeners$lambda$4((GrowClubFragment) this.target);
                return;
            case 4:
                HallwayTabFragment.onActivityClicked$lambda$0((HallwayTabFragment) this.target);
                return;
            case 5:
                AddPhotoFragment.observeState$lambda$1((AddPhotoFragment) this.target);
                return;
            case 6:
                {
                    OnboardingClubsFragment fragment = (OnboardingClubsFragment) this.target;
                    // Sends AdvanceToNext to the view model, with the same fixed arguments on
                    // every click.
                    fragment.getViewModel().processAction(new AdvanceToNext(false, 1, null));
                    return;
                }
            case 7:
                // For kind 7 the helper is on HalfProfileViewsSetup, not on the fragment's own
                // class.
                HalfProfileViewsSetup.setUpDialogAction$lambda$11((HalfProfileFragment) this.target);
                return;
            case 8:
                {
                    BranoRenFragment fragment = (BranoRenFragment) this.target;
                    ClubNavigator.navigateUp(fragment);
                    return;
                }
            case 9:
                {
                    DeactivateFragment fragment = (DeactivateFragment) this.target;
                    // The click only posts DeactivateClicked to the view model.
                    fragment.getViewModel().processAction(DeactivateClicked.INSTANCE);
                    return;
                }
            case 10:
                SettingsFragment.observeState$lambda$6((SettingsFragment) this.target);
                return;
            case 11:
                {
                    InternalSettingsFragment fragment = (InternalSettingsFragment) this.target;
                    // Opens the experimentation overrides destination from internal settings, with
                    // the other navigate arguments fixed.
                    ClubNavigator.navigate(fragment, R.id.experimentationOverridesFragment, null, null, 14);
                    return;
                }
            case 12:
                {
                    UniversalSearchFragment fragment = (UniversalSearchFragment) this.target;
                    // Clears the query and hides the keyboard while the fragment is still shown,
                    // and only then navigates up.
                    fragment.getBinding().searchInput.setText(null);
                    FragmentExtensionsKt.hideKeyboard(fragment);
                    ClubNavigator.navigateUp(fragment);
                    return;
                }
            case 13:
                {
                    ProfileSetupFragment fragment = (ProfileSetupFragment) this.target;
                    ClubNavigator.navigateUp(fragment);
                    return;
                }
            case 14:
                {
                    RoomChatFragment fragment = (RoomChatFragment) this.target;
                    // Clearing the chat goes through the view model as ClearChatAction.
                    fragment.getViewModel().processAction(ClearChatAction.INSTANCE);
                    return;
                }
            case 15:
                {
                    ClickableItem item = (ClickableItem) this.target;
                    q30.a_2<j_2> clickHandler = item.clickHandler;
                    // Same optional-handler rule as kind 1: a null handler makes the click a
                    // no-op.
                    if (clickHandler != null) {
                        clickHandler.invoke();
                    }
                    return;
                }
            case 16:
                {
                    RecentPaymentsFragment fragment = (RecentPaymentsFragment) this.target;
                    ClubNavigator.navigateUp(fragment);
                    return;
                }
            case 17:
                {
                    BottomSheetDialogFragment fragment = (EvneBexMembersBlockedListFragment) this.target;
                    // dismissAllowingStateLoss lets the sheet close even after the host has saved
                    // its state, where a plain dismiss would throw.
                    fragment.dismissAllowingStateLoss();
                    return;
                }
            case 18:
                EvneBexBringFriendsFragment.observeState$lambda$4((EvneBexBringFriendsFragment) this.target);
                return;
            case 19:
                SettingsEvneBexFragment.onClubPhotoClick$lambda$5((SettingsEvneBexFragment) this.target);
                return;
            case 20:
                {
                    EvneBexWallFragment fragment = (EvneBexWallFragment) this.target;
                    // The wall's more button only reports MoreClicked to its view model.
                    fragment.getViewModel().processAction(EvneBexWallViewModel.MoreClicked.INSTANCE);
                    return;
                }
            case 21:
                {
                    // Here the target is itself the action to run. It may be null, and then the
                    // click does nothing.
                    q30.a_2 action = (q30.a_2) this.target;
                    if (action != null) {
                        action.invoke();
                    }
                    return;
                }
            default:
                {
                    ReactionPillItem item = (ReactionPillItem) this.target;
                    // Loads the bounce animation from the clicked view's context and starts it
                    // before the item's handler runs. The handler is called with no null check.
                    view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.bounce));
                    item.clickHandler.invoke();
                    return;
                }
        }
    }
}
