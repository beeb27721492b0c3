/*
 * Declares one inject method that takes a ValidateNumberWithCallFragment.
 */
package app.onboarding;

import com.lanvitia.android.ui.onboarding.ValidateNumberWithCallFragment;

public interface ValidateNumberWithCallVisitor {
    void inject(ValidateNumberWithCallFragment fragment);
}
