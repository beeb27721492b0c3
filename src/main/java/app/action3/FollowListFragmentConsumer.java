/*
 * Callback contract through which an implementer receives a FollowListFragment to show.
 */
package app.action3;

import com.lanvitia.android.ui.profile.FollowListFragment;

public interface FollowListFragmentConsumer {
    void showFollowList(FollowListFragment followListFragment);
}
