/*
 * Single-method callback that receives a CreateClubFragment to act on.
 */
package app.ui.listeners2;

import com.lanvitia.android.ui.clubs.create.CreateClubFragment;

public interface ClubFragmentCallback {
    void handle(CreateClubFragment clubFragment);
}
