/*
 * Routes a tap to one of two screens, choosing by the type code given at construction and handing
 * navigation to ClubNavigator with the stored fragment as host. Because the payload is untyped,
 * each branch casts it to the class it needs. So callers must pair values correctly: type 0 with a
 * ClubMemberItem, and any other type with a ClubWithAdmin and a ClubFragment host.
 */
package app.club.ui;

import android.view.View;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.user.BasicUser;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserInClub;
import com.lanvitia.android.ui.clubs.ClubFragment;
import com.lanvitia.android.ui.clubs.invites.GrowClubArgs;
import com.lanvitia.android.ui.clubs.invites.GrowClubMethod;
import com.lanvitia.android.ui.clubs.invites.GrowClubSource;
import com.lanvitia.android.ui.profile.ProfileArgs;
import com.lanvitia.app.R;
import app.util3.FragmentArgsUtils;
import clubitems.ClubMemberItem;
import navigation.ClubNavigator;

/**
 * Click listener; {@code type} 0 opens a member's profile from the club screen or its member search, any other
 * value opens the nomination flow of a club.
 */
public final class ClubInviteClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested; every other value, negative ones included, takes the default branch.
     */
    public final int type;
    public final BaseFragment fragment;
    /**
     * Untyped so one class can serve both branches; its runtime class must match the branch that
     * type selects.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    // Type 0 takes the club screen or its member search, and a ClubMemberItem
                    // payload; another payload throws ClassCastException.
                    BaseFragment fragment = this.fragment;
                    ClubMemberItem item = (ClubMemberItem) this.payload;
                    UserInClub user = item.getUser();
                    SourceLocation location = SourceLocation.CLUB;
                    // Copies the member's id, name, username and photo URL into a BasicUser inside
                    // ProfileArgs, tagged with the CLUB source location, and bundles the arguments
                    // for the profile destination.
                    ClubNavigator.navigateToDestination(fragment, R.id.profileFragment,
                            FragmentArgsUtils.toBundle(new ProfileArgs(user.getId(), null,
                            new BasicUser(user.getId(), user.getName(), user.getUsername(), user.getPhotoUrl()), false, null, location, null)), null,
                            12);
                    return;
                }
            default:
                {
                    // The default branch needs a ClubFragment host; any other BaseFragment throws
                    // ClassCastException here.
                    ClubFragment fragment = (ClubFragment) this.fragment;
                    ClubWithAdmin club = (ClubWithAdmin) this.payload;
                    int clubId = club.getId();
                    GrowClubMethod method = GrowClubMethod.NOMINATION;
                    // The arguments carry the club id, the NOMINATION method and the CLUB source,
                    // so the grow screen opens in nomination mode for this club.
                    GrowClubArgs args = new GrowClubArgs(clubId, method, GrowClubSource.CLUB);
                    // Navigates with a generated club-to-grow-club action rather than a
                    // destination id.
                    ClubNavigator.navigateWithDirections(fragment, new ActionClubFragmentToGrowClubFragment(args), null);
                    return;
                }
        }
    }

    /**
     * Parameter order differs from field order: type comes last here.
     */
    public ClubInviteClickListener(BaseFragment fragment, Object payload, int type) {
        this.type = type;
        this.fragment = fragment;
        this.payload = payload;
    }
}
