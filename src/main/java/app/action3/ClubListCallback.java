/*
 * Single-method callback that receives a ClubListFragment, usable as a lambda target.
 */
package app.action3;

import com.lanvitia.android.ui.profile.ClubListFragment;

public interface ClubListCallback {
    void accept(ClubListFragment clubListFragment);
}
