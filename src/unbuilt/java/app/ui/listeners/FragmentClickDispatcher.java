/*
 * Routes one click to one of many screen-specific actions, chosen by the integer actionId fixed at
 * construction. Each instance pairs an id with the object that the matching case casts target to,
 * so the id and the target's runtime type must agree or the click throws ClassCastException. Each
 * case hands off to the target, through navigation helpers, view-model dispatches, static fragment
 * helpers or stored callbacks, and returns at once; nothing is shared between instances.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import app.events.epoxy.EpoxyClickHandler;
import app.onboarding.AdvanceToNext;
import app.settings.ToggleSpatialAudio;
import app.evnebex.invite.ShareInviteLinkAction;
import app.evnebex.invite.SkipInviteAction;
import navigation.ClubNavigator;
import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.android.ui.channels.views.ChannelMiniPlayerView;
import com.lanvitia.android.ui.clubs.invites.GrowClubFragment;
import com.lanvitia.android.ui.hallway.HallwayTabFragment;
import com.lanvitia.android.ui.onboarding.clubs.OnboardingClubsFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.android.ui.profile.reports.ReportIncidentAddDetailsFragment;
import com.lanvitia.android.ui.profile.settings.LanguagesFragment;
import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment;
import com.lanvitia.android.ui.search.UniversalSearchFragment;
import com.lanvitia.app.R;
import com.lanvitia.backchannel.chat.BackchannelChatFragment;
import com.lanvitia.rooms.creation.ui.SelectUsersFragment;
import com.lanvitia.rooms.settings.ui.SetChannelTitleFragment;
import com.lanvitia.dralerex.notificationsettings.NotificationSettingsDetailEvneBexFragment;
import com.lanvitia.dralerex.onboarding.bring_friends.EvneBexBringFriendsFragment;
import com.lanvitia.dralerex.settings.ui.SettingsEvneBexFragment;
import com.lanvitia.dralerex.ui.EvneBexWallFragment;
import com.lanvitia.dralerex.waitlist.ui.WaitlistEvneBexFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class FragmentClickDispatcher implements View.OnClickListener {

    /**
     * Picks the switch case in onClick; being final, one instance always performs the same action.
     */
    public final int actionId;

    /**
     * Receiver of the chosen action; for example, id 1 needs a GrowClubFragment and id 17 a
     * q30.a_2 callback.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a target that does not fit the id only fails when the view is
     * clicked.
     */
    public FragmentClickDispatcher(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Any id without its own case, including ids above 17, falls to default and is cast to
        // WaitlistEvneBexFragment.
        switch (this.actionId) {
            case 0:
                ChannelMiniPlayerView channelMiniPlayerView = (ChannelMiniPlayerView) this.target;
                // The raise-hand action is optional; when the view has none set, the click does
                // nothing.
                q30.a_2<g30.j_2> function02 = channelMiniPlayerView.onRaiseHandClickAction;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
            case 1:
                GrowClubFragment growClubFragment = (GrowClubFragment) this.target;
                // The result is stored before navigateUp, while this fragment is still the current
                // destination, under the key club_update_result with value true.
                FragmentExtensionsKt.setNavigationResult(growClubFragment, "club_update_result", Boolean.TRUE);
                ClubNavigator.navigateUp(growClubFragment);
                return;
            case 2:
                EpoxyClickHandler epoxyClickHandler = (EpoxyClickHandler) this.target;
                // Forwards the click, with the same view, to the handler's own listener when one
                // is set; otherwise the click is ignored.
                View.OnClickListener onClickListener = epoxyClickHandler.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 3:
                HallwayTabFragment.onChatsClicked((HallwayTabFragment) this.target);
                return;
            case 4:
                OnboardingClubsFragment onboardingClubsFragment = (OnboardingClubsFragment) this.target;
                // Advances onboarding through the view model rather than navigating directly from
                // the click.
                onboardingClubsFragment.getViewModel().dispatch(new AdvanceToNext(false, 1, null));
                return;
            case 5:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                ClubNavigator.navigateUp(profileFragment);
                return;
            case 6:
                ReportIncidentAddDetailsFragment reportIncidentAddDetailsFragment = (ReportIncidentAddDetailsFragment) this.target;
                ClubNavigator.navigateUp(reportIncidentAddDetailsFragment);
                return;
            case 7:
                LanguagesFragment languagesFragment = (LanguagesFragment) this.target;
                // Dispatches the single shared ToggleSpatialAudio instance, so no new action
                // object is built per click.
                languagesFragment.getViewModel().dispatch(ToggleSpatialAudio.INSTANCE);
                return;
            case 8:
                InternalSettingsFragment internalSettingsFragment = (InternalSettingsFragment) this.target;
                Bundle bundle = new Bundle();
                // Fixed arguments for the pelvatia graph: a fixed entry path, opened as logged
                // in.
                bundle.putString("entrypointUrl", "example/index.xml");
                bundle.putBoolean("isLoggedOut", false);
                // Opens the pelvatia graph with the bundle above as its start arguments.
                ClubNavigator.navigate(internalSettingsFragment, R.id.pelvatia_graph, bundle, null, 12);
                return;
            case 9:
                // Both the fragment and the clicked view are passed on to the retry handler.
                UniversalSearchFragment.PagingController.onRetryClick((UniversalSearchFragment) this.target, view);
                return;
            case 10:
                BackchannelChatFragment.onBackClicked((BackchannelChatFragment) this.target);
                return;
            case 11:
                SelectUsersFragment selectUsersFragment = (SelectUsersFragment) this.target;
                ClubNavigator.navigateUp(selectUsersFragment);
                return;
            case 12:
                SetChannelTitleFragment setChannelTitleFragment = (SetChannelTitleFragment) this.target;
                ClubNavigator.navigateUp(setChannelTitleFragment);
                return;
            case 13:
                // Dismissing the sheet is all this case does; no result or view-model action is
                // sent.
                BottomSheetDialogFragment notificationSettingsDetailEvneBexFragment = (NotificationSettingsDetailEvneBexFragment) this.target;
                notificationSettingsDetailEvneBexFragment.dismiss();
                return;
            case 14:
                EvneBexBringFriendsFragment evneBexBringFriendsFragment = (EvneBexBringFriendsFragment) this.target;
                // Share is dispatched before skip, so the view model handles the share request
                // first; swapping these two lines changes that order.
                evneBexBringFriendsFragment.getViewModel().dispatch(ShareInviteLinkAction.INSTANCE);
                evneBexBringFriendsFragment.getViewModel().dispatch(SkipInviteAction.INSTANCE);
                return;
            case 15:
                SettingsEvneBexFragment.openMemberInviteNumberPicker((SettingsEvneBexFragment) this.target);
                return;
            case 16:
                EvneBexWallFragment.dispatchRefreshAction((EvneBexWallFragment) this.target);
                return;
            case 17:
                // Here the target is itself the callback rather than a fragment; casting null
                // succeeds, so a null target is tolerated and the click is ignored.
                q30.a_2 function03 = (q30.a_2) this.target;
                if (function03 != null) {
                    function03.invoke();
                    return;
                }
                return;
            default:
                WaitlistEvneBexFragment.dismissWhenReady((WaitlistEvneBexFragment) this.target);
                return;
        }
    }
}
