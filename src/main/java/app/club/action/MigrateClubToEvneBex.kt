/*
 * Action holding only a club id. Equal ids give equal actions.
 */
package app.club.action

import viewmodel.Action

data class MigrateClubToEvneBex(val clubId: Int) : Action
