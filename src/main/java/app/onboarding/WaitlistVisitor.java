/*
 * Declares a single inject method that takes a WaitlistFragment.
 */
package app.onboarding;

import com.lanvitia.android.ui.onboarding.WaitlistFragment;

public interface WaitlistVisitor {
    void inject(WaitlistFragment fragment);
}
