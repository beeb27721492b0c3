/*
 * Adds the given email through the view model's user repository and returns whatever that call
 * returns.
 */
package com.lanvitia.android.ui.profile

suspend fun ProfileViewModel.verifyEmailRequest(email: String) = userRepo.addEmail(email)
