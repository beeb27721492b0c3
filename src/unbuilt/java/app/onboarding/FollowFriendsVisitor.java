/*
 * Declares a single inject method that takes a FollowFriendsFragment.
 */
package app.onboarding;

import com.lanvitia.android.ui.onboarding.FollowFriendsFragment;

public interface FollowFriendsVisitor {
    void inject(FollowFriendsFragment fragment);
}
