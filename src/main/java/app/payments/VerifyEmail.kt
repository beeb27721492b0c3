/*
 * Action carrying an email string, with data-class value equality.
 */
package app.payments

import viewmodel.Action

internal data class VerifyEmail(val email: String) : Action
