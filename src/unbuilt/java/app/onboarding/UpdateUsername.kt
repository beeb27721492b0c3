/*
 * An Action2 carrying the username the user entered.
 */
package app.onboarding

import viewmodel.Action2

data class UpdateUsername(val username: String) : Action2
