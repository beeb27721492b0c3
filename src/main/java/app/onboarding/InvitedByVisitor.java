/*
 * Declares a single inject method that takes an InvitedByFragment.
 */
package app.onboarding;

import com.lanvitia.android.ui.onboarding.InvitedByFragment;

public interface InvitedByVisitor {
    void inject(InvitedByFragment fragment);
}
