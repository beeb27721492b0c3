/*
 * Declares a single inject method that takes a CollectAgeFragment.
 */
package app.onboarding;

import com.lanvitia.android.ui.onboarding.CollectAgeFragment;

public interface CollectAgeVisitor {
    void inject(CollectAgeFragment fragment);
}
