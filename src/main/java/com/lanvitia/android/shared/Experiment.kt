/*
 * Enumerates experiments, each tied to a fixed string key; declaration order sets each constant's
 * ordinal, so reordering changes ordinals.
 */
package com.lanvitia.android.shared

enum class Experiment(val key: String) {
    OnboardingContactPermissionLegalDisclosure("auto-exp-onboarding-contact-permission-legal-disclosure"),
    SendNumber("auto-exp-unhashed-number-in-invite"),
    TwitterSharesInRoomChat("auto-exp-twitter-shares-in-room-chat"),
    SplitContactSyncToggle("auto-exp-split-contact-sync-toggle-android"),
    EdgeStoriesAmountShown("auto-exp-edge-stories-limit-amount-shown-android")
}
