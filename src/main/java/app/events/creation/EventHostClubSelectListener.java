/*
 * Click handler bound to one ClubWithAdmin at construction; each click hands that club to the
 * fragment's selectClub.
 */
package app.events.creation;

import android.view.View;

import com.lanvitia.android.data.models.local.club.ClubWithAdmin;
import com.lanvitia.android.ui.events.creation.EventHostClubFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EventHostClubSelectListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime, so a view that shows a different club needs a new
     * listener.
     */
    public final ClubWithAdmin club;
    public final EventHostClubFragment fragment;

    public EventHostClubSelectListener(EventHostClubFragment eventHostClubFragment, ClubWithAdmin clubWithAdmin) {
        this.fragment = eventHostClubFragment;
        this.club = clubWithAdmin;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EventHostClubFragment eventHostClubFragment = this.fragment;
        ClubWithAdmin clubWithAdmin = this.club;
        Intrinsics.checkNotNullParameter(eventHostClubFragment, "this$0");
        // Both captured references are checked for null before use, so a null club fails here
        // instead of reaching selectClub.
        Intrinsics.checkNotNullParameter(clubWithAdmin, "$club");
        eventHostClubFragment.selectClub(clubWithAdmin);
    }
}
