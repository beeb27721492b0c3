/*
 * Plain record of a verification result: flags, username, remaining attempts and the next
 * NavDirections; the last two flags default to false.
 */
package onboarding

import androidx.navigation.NavDirections

data class VerificationStatus(
    val isOnboarding: Boolean,
    val isVerified: Boolean,
    val username: String?,
    val numberOfAttemptsRemaining: Int,
    val navigateToNext: NavDirections,
    val shouldShowNotificationPermissionScreen: Boolean = false,
    val didDecodeGraphQLJoinChannel: Boolean = false,
)
