/*
 * Callback with one abstract method taking a follow list fragment, so a lambda can implement it.
 */
package app.di2;

import com.lanvitia.android.ui.profile.FollowListFragment;

public interface FollowListFragmentCallback {
    void accept(FollowListFragment followListFragment);
}
