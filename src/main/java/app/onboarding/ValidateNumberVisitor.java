/*
 * Declares a single inject method that takes a ValidateNumberFragment.
 */
package app.onboarding;

import com.lanvitia.android.ui.onboarding.ValidateNumberFragment;

public interface ValidateNumberVisitor {
    void inject(ValidateNumberFragment fragment);
}
