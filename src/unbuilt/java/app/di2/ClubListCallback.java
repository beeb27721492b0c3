/*
 * Declares one callback that receives a club list fragment.
 */
package app.di2;

import com.lanvitia.android.ui.profile.ClubListFragment;

public interface ClubListCallback {
    void onClubListAction(ClubListFragment fragment);
}
