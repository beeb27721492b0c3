/*
 * Single-method callback that receives the welcome half-sheet fragment for a new club.
 */
package app.club.ui;

import com.lanvitia.android.ui.clubs.HalfWelcomeNewClubFragment;

public interface WelcomeCallback {
    void onWelcomeShown(HalfWelcomeNewClubFragment halfWelcomeNewClubFragment);
}
