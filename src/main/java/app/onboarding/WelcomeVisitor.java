/*
 * Declares a single inject method that takes a WelcomeFragment.
 */
package app.onboarding;

import com.lanvitia.android.ui.onboarding.WelcomeFragment;

public interface WelcomeVisitor {
    void inject(WelcomeFragment fragment);
}
