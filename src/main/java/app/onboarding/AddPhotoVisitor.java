/*
 * Declares a single inject method that takes an AddPhotoFragment.
 */
package app.onboarding;

import com.lanvitia.android.ui.onboarding.AddPhotoFragment;

public interface AddPhotoVisitor {
    void inject(AddPhotoFragment fragment);
}
