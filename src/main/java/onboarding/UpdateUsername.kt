/*
 * Action carrying the username the user entered during onboarding.
 */
package onboarding

import viewmodel.Action

data class UpdateUsername(
    val username: String
) : Action
