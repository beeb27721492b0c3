/*
 * Declares a single inject method that takes a FollowSuggestionsFragment.
 */
package app.onboarding;

import com.lanvitia.android.ui.onboarding.FollowSuggestionsFragment;

public interface FollowSuggestionsVisitor {
    void inject(FollowSuggestionsFragment fragment);
}
