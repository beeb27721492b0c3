/*
 * Single click listener that routes a click to one of several handlers: kinds 0 to 9 each have a
 * branch, and every other kind goes to a default. Each handler gets target and argument cast to
 * the types it expects. Most branches pass them, sometimes with the clicked view, to a static
 * method of the screen or model they belong to; the others handle the click inline. A kind paired
 * with objects of other types fails with ClassCastException on click, not at construction.
 */
package ui.listeners;

import android.view.View;

import clubs.ClubEventsController;

import com.lanvitia.android.data.models.local.EventInClub;
import com.lanvitia.android.data.models.local.channel.RemoteChannelInRoom;
import com.lanvitia.android.data.models.local.club.Club;
import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.ui.channels.insights.ChannelInsightsFragment;
import com.lanvitia.android.ui.channels.viewholder.ChannelHeaderModelBase;
import com.lanvitia.android.ui.clubs.ClubFragment;
import com.lanvitia.android.ui.clubs.viewholder.ClubEvents$bindEvents$2;
import com.lanvitia.android.ui.explore.ExploreFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;
import com.lanvitia.android.ui.search.UniversalSearchFragment;
import com.lanvitia.app.R;
import com.lanvitia.dralerex.members.EvneBexMembersListFragment;
import com.lanvitia.dralerex.ui.viewholder.EvneBexWallHereNowSummaryItem;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import kotlin.collections.CollectionsKt___CollectionsKt;

import evnebex.members.EvneBexMemberListItem;

import navigation.ClubNavigator;

import paging.PagingItem;

import app.functions.l_2;

import routing.RouteOptions;

public final class ClickAdapter implements View.OnClickListener {

    public final Object target;
    public final Object argument;
    // selects which click handler runs
    public final int kind;

    public ClickAdapter(Object target, Object argument, int kind) {
        // kind is fixed at construction, so one instance always runs the same branch.
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kinds 0, 2, 3, 5, 6 and 8 also forward the clicked view to their handler.
                ChannelInsightsFragment.PagingController.sendShareAction((ChannelInsightsFragment) target, (CallableDescriptor) argument, view);
                break;
            case 1:
                ChannelHeaderModelBase.onHolderClick((ChannelHeaderModelBase) target, (ChannelHeaderModelBase.ChannelHeaderModelHolder) argument);
                break;
            case 2:
                ClubFragment.onLeaderMenuClick((ClubFragment) target, (ClubWithAdmin) argument, view);
                break;
            case 3:
                ClubEvents$bindEvents$2.invokeItemClick((l_2) target, (EventInClub) argument, view);
                break;
            case 4:
                ExploreFragment it4 = (ExploreFragment)target;
                ProfileSetupActions setupActions = (ProfileSetupActions)argument;
                ExploreFragment.Companion companion = ExploreFragment.Companion;
                // Records the setup action's logging context under the EXPLORE source, then opens
                // profileSetupFragment with the slide and stay animations.
                it4.getActionTrailRecorder().record(SourceLocation.EXPLORE, setupActions.loggingContext);
                ClubNavigator.navigate(it4, R.id.profileSetupFragment, null, new RouteOptions(false, false, -1, false, false, R.anim.slide_left, R.anim.stay, R.anim.stay, R.anim.slide_right), 10);
                break;
            case 5:
                ProfileFragment.ReplaysPagingController.onReplayClick((ProfileFragment) target, (RemoteChannelInRoom) argument, view);
                break;
            case 6:
                UniversalSearchFragment.PagingController.onHouseClick((UniversalSearchFragment) target, (PagingItem) argument, view);
                break;
            case 7:
                ClubEventsController it8 = (ClubEventsController)target;
                Club club = (Club)argument;
                l_2 clickListener = it8.clickListener;
                // The controller's listener is optional; without one the click is ignored.
                if (clickListener != null) {
                    clickListener.invoke(club);
                }
                break;
            case 8:
                EvneBexMembersListFragment.EvneBexUserItemController.onItemClick((EvneBexMembersListFragment) target, (EvneBexMemberListItem) argument, view);
                break;
            case 9:
                q30.a_2 it10 = (q30.a_2) target;
                AlertDialog alertDialog = (AlertDialog) argument;
                // A null target callback is skipped, but the dialog is dismissed either way, so
                // the argument must be non-null.
                if (it10 != null) {
                    it10.invoke();
                }
                alertDialog.dismiss();
                break;
            default:
                // Reached for every kind not matched above; the argument must be a List, and the
                // listener receives the value P0 returns for it.
                EvneBexWallHereNowSummaryItem it12 = (EvneBexWallHereNowSummaryItem)target;
                List userPicturesToDisplay = (List)argument;
                it12.profilePictureClickListener.invoke(CollectionsKt___CollectionsKt.P0(userPicturesToDisplay));
                break;
        }
    }

}
