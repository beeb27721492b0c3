package com.lanvitia.android.ui.profile

// Function for verifying a user's email in the backend
internal suspend fun HalfProfileViewModel.verifyEmailRequest(email: String) = userRepo.verifyEmail(email)
