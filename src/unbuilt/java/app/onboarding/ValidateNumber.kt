/*
 * An Action2 carrying a phone number string to be validated.
 */
package app.onboarding

import viewmodel.Action2

data class ValidateNumber(val number: String) : Action2
