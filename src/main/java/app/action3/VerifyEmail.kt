/*
 * Action carrying the email address string that should be verified.
 */
package app.action3

import viewmodel.Action
data class VerifyEmail(val email: String) : Action
