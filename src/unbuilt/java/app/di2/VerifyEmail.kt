package app.di2

import actions.Action2

/**
 * Verifies an email
 */
data class VerifyEmail(val email: String): Action2
