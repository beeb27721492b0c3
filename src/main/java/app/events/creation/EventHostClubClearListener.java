/*
 * Click handler that calls the EventHostClubFragment's selectClub with null, the same method that
 * EventHostClubSelectListener calls with a chosen club.
 */
package app.events.creation;

import android.view.View;

import com.lanvitia.android.ui.events.creation.EventHostClubFragment;

public final class EventHostClubClearListener implements View.OnClickListener {
    public final EventHostClubFragment fragment;

    public EventHostClubClearListener(EventHostClubFragment eventHostClubFragment) {
        this.fragment = eventHostClubFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.selectClub(null);
    }
}
