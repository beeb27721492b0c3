package app.onboarding

import destinations.OnboardingDestination
import androidx.navigation.NavDirections

/**
 * This class has all the information we need in order to move onto the
 * next screen in the onboarding flow.
 *
 * @param navigateToNext the directions to the screen where the user should be directed to next
 * @param username the user's username
 * @param isVerified whether the user is already verified or not
 */
data class VerificationStatus(
  val isOnboarding: Boolean,
  val isVerified: Boolean,
  val username: String?,
  val numberOfAttemptsRemaining: Int,
  val navigateToNext: NavDirections,
  val shouldShowNotificationPermissionScreen: Boolean,
  val afterOnboardingDestination: OnboardingDestination,
)
