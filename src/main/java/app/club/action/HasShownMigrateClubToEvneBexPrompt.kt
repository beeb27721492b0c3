/*
 * Action holding only a club id. Data class equality makes two actions for the same id equal.
 */
package app.club.action

import viewmodel.Action

data class HasShownMigrateClubToEvneBexPrompt(val clubId: Int) : Action
