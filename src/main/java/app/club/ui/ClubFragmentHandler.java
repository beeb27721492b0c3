/*
 * Callback contract for code that acts on a club screen fragment.
 */
package app.club.ui;

import com.lanvitia.android.ui.clubs.ClubFragment;

public interface ClubFragmentHandler {
    void handleClubFragment(ClubFragment fragment);
}
