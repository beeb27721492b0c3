/*
 * Declares a single inject method that takes a ClubNominationsFragment.
 */
package app.nominations;

import com.lanvitia.android.ui.clubs.nominations.ClubNominationsFragment;

public interface NominationsConsumer {
    void inject(ClubNominationsFragment fragment);
}
