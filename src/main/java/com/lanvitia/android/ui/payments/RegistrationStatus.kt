/*
 * Lists the five registration states, from NotStarted to Active.
 */
package com.lanvitia.android.ui.payments

enum class RegistrationStatus {
    NotStarted,
    NeedsEmailVerification,
    NeedsAction,
    NeedsReview,
    Active
}
