/*
 * Declares one inject method that takes a CollectUsernameWithSuggestionsFragment.
 */
package app.onboarding;

import com.lanvitia.android.ui.onboarding.CollectUsernameWithSuggestionsFragment;

public interface CollectUsernameVisitor {
    void inject(CollectUsernameWithSuggestionsFragment fragment);
}
