/*
 * Action carrying rule two's new title and description together.
 */
package clubs.rules.edit

import viewmodel.Action

data class UpdateClubRuleTwo(
    val title: String,
    val description: String
) : Action
