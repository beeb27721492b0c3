/*
 * Lets a caller run an action against an EventHostClubFragment.
 */
package app.events.creation;

import com.lanvitia.android.ui.events.creation.EventHostClubFragment;

public interface EventHostClubCallback {
    void applyToHostClubFragment(EventHostClubFragment eventHostClubFragment);
}
