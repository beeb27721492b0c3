package session

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether onboarding holds the session's updates back; SessionCoordinator fetches the feed when it does. */
class HoldOnboardingUpdatesHandler {
    val holdOnboardingUpdates = MutableStateFlow(false)
}
