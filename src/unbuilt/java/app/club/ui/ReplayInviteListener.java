/*
 * Kind-switched click handler whose two Object slots are cast according to the kind code on each
 * click. Kind 0 opens grow-club invites for a club, exactly as kind 0 of the profile action
 * listener does. Kinds 1 and 2 delegate to list controllers for follow suggestions and for search
 * events. Any other kind passes the clicked view and a replay to an optional two-argument
 * callback.
 */
package app.club.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.ui.clubs.ClubFragment;
import com.lanvitia.android.ui.clubs.invites.GrowClubArgs;
import com.lanvitia.android.ui.clubs.invites.GrowClubMethod;
import com.lanvitia.android.ui.clubs.invites.GrowClubSource;
import com.lanvitia.android.ui.onboarding.FollowSuggestionsFragment;
import com.lanvitia.android.ui.search.UniversalSearchFragment;

import checks.NullChecks;
import app.functions.Function2;
import items.PagingItem;
import navigation.ClubNavigator;
import reflect.KProperty;

public final class ReplayInviteListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReplayInviteListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ClubFragment clubFragment = (ClubFragment) this.first;
                ClubWithAdmin clubWithAdmin = (ClubWithAdmin) this.second;
                KProperty<Object>[] kPropertyArr = ClubFragment.delegatedProperties;
                NullChecks.checkParameter(clubFragment, "this$0");
                NullChecks.checkParameter(clubWithAdmin, "$club");
                // The club's id is the target, with invite as the method and the club screen as
                // the source.
                ClubNavigator.navigate(clubFragment, new ActionClubFragmentToGrowClubFragment(new GrowClubArgs(clubWithAdmin.id, GrowClubMethod.INVITE, GrowClubSource.CLUB)), null);
                return;
            case 1:
                FollowSuggestionsFragment.PagingItemController.onItemClick((FollowSuggestionsFragment) this.first, (UserInList) this.second, view);
                return;
            case 2:
                UniversalSearchFragment.PagingController.onEventClick((UniversalSearchFragment) this.first, (PagingItem) this.second, view);
                return;
            // Any kind above 2, or below 0, reaches this branch.
            default:
                Function2 function2 = (Function2) this.first;
                SimpleReplay simpleReplay = (SimpleReplay) this.second;
                NullChecks.checkParameter(simpleReplay, "$item");
                // A null callback makes the click a no-op after the replay check; the view is
                // checked only when the callback will receive it.
                if (function2 != null) {
                    NullChecks.checkValue(view, "view");
                    function2.invoke(view, simpleReplay);
                    return;
                }
                return;
        }
    }
}
