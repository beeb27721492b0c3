package onboarding

import viewmodel.Action

/**
 * The first and last name as typed on the name screen.
 */
data class SubmitNameAction(val firstName: String, val lastName: String) : Action
