/*
 * Declares a single inject method that takes a WelcomeRoomFragment.
 */
package app.onboarding;

import com.lanvitia.android.ui.onboarding.WelcomeRoomFragment;

public interface WelcomeRoomVisitor {
    void inject(WelcomeRoomFragment fragment);
}
