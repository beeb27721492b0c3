/*
 * Action carrying rule one's new title and description together.
 */
package clubs.rules.edit

import viewmodel.Action

data class UpdateClubRuleOne(
    val title: String,
    val description: String
) : Action
