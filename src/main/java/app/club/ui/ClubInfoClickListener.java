/*
 * View click handler that opens the club rules for one club through the club screen's
 * showHalfClubRules.
 */
package app.club.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.ui.clubs.ClubFragment;

public final class ClubInfoClickListener implements View.OnClickListener {
    public final ClubFragment fragment;
    public final ClubWithAdmin club;

    @Override
    public final void onClick(View view) {
        // Uses the club passed at construction, not one looked up when the tap happens.
        this.fragment.showHalfClubRules(this.club);
    }

    public ClubInfoClickListener(ClubFragment fragment, ClubWithAdmin club) {
        this.fragment = fragment;
        this.club = club;
    }
}
