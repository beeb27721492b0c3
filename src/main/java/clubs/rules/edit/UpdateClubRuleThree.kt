/*
 * Action carrying rule three's new title and description together.
 */
package clubs.rules.edit

import viewmodel.Action

data class UpdateClubRuleThree(
    val title: String,
    val description: String
) : Action
