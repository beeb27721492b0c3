package com.lanvitia.android.ui.profile

/**
 * Requests email verification for the given address.
 */
class VerifyEmailUpdate(
  private val viewModel: ProfileViewModel,
  private val email: String
) {
  suspend operator fun invoke() =
    viewModel.userRepo.verifyEmail(email)
}
