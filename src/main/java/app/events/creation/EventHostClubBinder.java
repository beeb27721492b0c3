/*
 * Contract with a single bind method that receives the EventHostClubFragment to bind.
 */
package app.events.creation;

import com.lanvitia.android.ui.events.creation.EventHostClubFragment;

public interface EventHostClubBinder {
    void bind(EventHostClubFragment eventHostClubFragment);
}
