/*
 * Callback contract that receives an OnboardingTopicsFragment to bind against.
 */
package app.onboarding;

import com.lanvitia.android.ui.onboarding.topics.OnboardingTopicsFragment;

public interface OnboardingTopicsBinder {
    void bind(OnboardingTopicsFragment onboardingTopics);
}
