/*
 * Lists the registration states an account can be in.
 */
package com.lanvitia.payments.viewmodel

enum class RegistrationStatus {
    NotStarted,
    NeedsEmailVerification,
    NeedsAction,
    NeedsReview,
    Active,
}
