/*
 * Click listener bound to one club row. A click hands that captured club to the host club
 * fragment's selectClub.
 */
package app.events.creation;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.ui.events.creation.EventHostClubFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class ClubSelectClickListener implements View.OnClickListener {

    public final EventHostClubFragment fragment;
    public final ClubWithAdmin club;

    public ClubSelectClickListener(EventHostClubFragment eventHostClubFragment, ClubWithAdmin clubWithAdmin) {
        this.fragment = eventHostClubFragment;
        this.club = clubWithAdmin;
    }

    @Override
    public final void onClick(View view) {
        EventHostClubFragment eventHostClubFragment = this.fragment;
        ClubWithAdmin clubWithAdmin = this.club;
        Intrinsics.checkNotNullParameter(eventHostClubFragment, "this$0");
        // Both captured values are null-checked on each click. A listener built with a null club
        // therefore throws on click and does not select nothing. Clearing the choice is done
        // separately by passing null to selectClub.
        Intrinsics.checkNotNullParameter(clubWithAdmin, "$club");
        eventHostClubFragment.selectClub(clubWithAdmin);
    }
}
