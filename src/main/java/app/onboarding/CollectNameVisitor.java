/*
 * Declares a single inject method that takes a CollectNameFragment.
 */
package app.onboarding;

import com.lanvitia.android.ui.onboarding.CollectNameFragment;

public interface CollectNameVisitor {
    void inject(CollectNameFragment fragment);
}
