/*
 * Action carrying the raw phone-number string to be validated.
 */
package onboarding

import viewmodel.Action

data class ValidateNumber(
    val number: String,
) : Action
