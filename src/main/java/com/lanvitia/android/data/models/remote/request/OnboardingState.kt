package com.lanvitia.android.data.models.remote.request

/** The onboarding step the suggested-follows request names ("onboarding_state"), as the server spells it. */
typealias OnboardingState = String
