/*
 * Declares a single inject method that takes a CollectPhoneNumberFragment.
 */
package app.onboarding;

import com.lanvitia.android.ui.onboarding.CollectPhoneNumberFragment;

public interface CollectPhoneNumberVisitor {
    void inject(CollectPhoneNumberFragment fragment);
}
