/*
 * Action carrying only the integer id of the club to migrate.
 */
package app.club.ui

import viewmodel.Action

data class MigrateClubToEvneBex(val clubId: Int): Action
