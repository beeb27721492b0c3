/*
 * One click handler shared by several unrelated screens. The kind code chosen at construction
 * selects the behaviour, and the two Object slots hold that behaviour's inputs, cast on each
 * click. Kind 0 opens grow-club invites for a club, and kind 1 shows a profile's following list.
 * Kinds 2 and 4 hand the click to a view holder or a controller, kind 3 passes a replay to an
 * optional callback, and any other value adds the selected user as a contact. Callers must supply
 * arguments whose types match that kind's casts, or the click fails with ClassCastException.
 */
package app.club.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.replay.SimpleReplay;
import com.lanvitia.android.data.models.local.social_club.EvneBex;
import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.ui.clubs.ClubFragment;
import com.lanvitia.android.ui.clubs.invites.GrowClubArgs;
import com.lanvitia.android.ui.clubs.invites.GrowClubMethod;
import com.lanvitia.android.ui.clubs.invites.GrowClubSource;
import com.lanvitia.android.ui.profile.FollowListType;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.viewholder.ProfileEvneDor;
import com.lanvitia.android.ui.profile.viewholder.ProfileEvneDor$bind$1;
import com.lanvitia.ping.ui.PingUserFragment;
import com.lanvitia.dralerex.onboarding.bring_friends.EvneBexBringFriendsFragment;

import checks.NullChecks;
import app.functions.Function1;
import app.evnebex.invite.AddContact;
import users.SelectableUser;
import navigation.ClubNavigator;
import reflect.KProperty;
import state.Async;

public final class ProfileActionListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive as first, second and then kind, which is not the field order.
     */
    public ProfileActionListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Null id passed to showFollowList when the profile is absent; only kind 1 reads it.
        Integer noId = null;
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
                HalfProfileFragment halfProfileFragment = (HalfProfileFragment) this.first;
                UserProfile userProfile = (UserProfile) this.second;
                HalfProfileFragment.Companion profileCompanion = HalfProfileFragment.Companion;
                NullChecks.checkParameter(halfProfileFragment, "this$0");
                // With a profile the list opens for its id in following mode; without one it is
                // asked for with a null id.
                halfProfileFragment.showFollowList(userProfile != null ? userProfile.getId() : noId, FollowListType.FOLLOWING);
                return;
            case 2:
                ProfileEvneDor$bind$1.onClubClick((ProfileEvneDor) this.first, (EvneBex) this.second, view);
                return;
            case 3:
                Function1 function1 = (Function1) this.first;
                SimpleReplay simpleReplay = (SimpleReplay) this.second;
                // Only the replay is required; a null callback is allowed and turns the click into
                // a no-op.
                NullChecks.checkParameter(simpleReplay, "$item");
                if (function1 != null) {
                    function1.invoke(simpleReplay);
                    return;
                }
                return;
            case 4:
                PingUserFragment.UserController.onUserClick((Async) this.first, (PingUserFragment) this.second, view);
                return;
            // Every kind other than 0 to 4, including negative values, lands here and casts first
            // to the bring-friends fragment.
            default:
                EvneBexBringFriendsFragment evneBexBringFriendsFragment = (EvneBexBringFriendsFragment) this.first;
                Async async = (Async) this.second;
                EvneBexBringFriendsFragment.Companion bringFriendsCompanion = EvneBexBringFriendsFragment.Companion;
                NullChecks.checkParameter(evneBexBringFriendsFragment, "this$0");
                NullChecks.checkParameter(async, "$item");
                // The Async's value is cast to SelectableUser and wrapped in an AddContact action
                // for that fragment's view model.
                evneBexBringFriendsFragment.getViewModel().processAction(new AddContact((SelectableUser) async.value));
                return;
        }
    }
}
