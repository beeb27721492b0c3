/*
 * Turns a tap on the club screen into either a profile navigation for a member or a request to
 * show the club's member list, choosing by type. Both branches use the ClubFragment host fixed at
 * construction. Each branch casts the untyped payload to the class it needs.
 */
package app.club.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.data.models.local.user.BasicUser;
import com.lanvitia.android.data.models.local.user.SourceLocation;
import com.lanvitia.android.data.models.local.user.UserInClub;
import com.lanvitia.android.ui.clubs.ClubFragment;
import com.lanvitia.android.ui.profile.ProfileArgs;
import com.lanvitia.app.R;
import app.util3.FragmentArgsUtils;
import items.ClubMemberItem;
import items.PagingItem;
import navigation.ClubNavigator;

/**
 * Click listener for {@link ClubFragment}; {@code type} selects whether {@code payload} is a
 * member row (0) or a club.
 */
public final class ClubRowClickListener implements View.OnClickListener {
    public final int type;
    public final ClubFragment fragment;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    ClubFragment fragment = this.fragment;
                    // The payload is cast to PagingItem and then to ClubMemberItem, so any other
                    // paging item throws ClassCastException.
                    PagingItem item = (PagingItem) this.payload;
                    UserInClub user = ((ClubMemberItem) item).user;
                    SourceLocation location = SourceLocation.CLUB;
                    // The member's id, name, username and photo URL become a BasicUser inside
                    // ProfileArgs with the CLUB source location; intValue unboxes the id and
                    // throws NullPointerException if it is null.
                    ClubNavigator.navigateToDestination(fragment, R.id.profileFragment,
                            FragmentArgsUtils.toBundle(new ProfileArgs(user.getId(), null,
                            new BasicUser(user.getId().intValue(), user.name, user.username, user.photoUrl), false, location, null, 26)), null,
                            12);
                    return;
                }
            default:
                {
                    ClubFragment fragment = this.fragment;
                    ClubWithAdmin club = (ClubWithAdmin) this.payload;
                    // Reads the club's members when the tap happens and passes them with false to
                    // showClubMembers.
                    fragment.showClubMembers(false, club.members);
                    return;
                }
        }
    }

    /**
     * type is the last parameter but the first field set.
     */
    public ClubRowClickListener(ClubFragment fragment, Object payload, int type) {
        this.type = type;
        this.fragment = fragment;
        this.payload = payload;
    }
}
