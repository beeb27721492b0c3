/*
 * Passes the email to userRepo.addEmail and returns that call's result.
 */
package com.lanvitia.android.ui.profile

suspend fun HalfProfileViewModel.verifyEmail(email: String) =
    userRepo.addEmail(email)
