package com.lanvitia.dralerex.onboarding

/**
 * Onboarding screen states where it defines the following screens
 * [OnboardingScreenState.WELCOME], [OnboardingScreenState.NOTIFICATIONS]
 * [OnboardingScreenState.ADD_TO_CALENDAR], [OnboardingScreenState.INVITE_FRIENDS],
 * [OnboardingScreenState.HOUSE_QUESTION_PROMPT]
 */
enum class OnboardingScreenState {
    /**
     * Indicates welcome screen.
     */
    WELCOME,
    /**
     * Indicates notifications onboarding screen.
     */
    NOTIFICATIONS,
    /**
     * Indicates add to calendar onboarding screen.
     */
    ADD_TO_CALENDAR,
    /**
     * Indicates invite friends onboarding screen.
     */
    INVITE_FRIENDS,
    /**
     * Indicates house question prompt onboarding screen.
     */
    HOUSE_QUESTION_PROMPT
}
