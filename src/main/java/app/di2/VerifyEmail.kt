package app.di2

import viewmodel.Action
/**
 * Verifies an email
 */
data class VerifyEmail(val email: String): Action
