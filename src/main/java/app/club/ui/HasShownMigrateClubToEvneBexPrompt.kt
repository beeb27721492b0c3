/*
 * Action carrying only a club id; equality compares that id.
 */
package app.club.ui

import viewmodel.Action

internal data class HasShownMigrateClubToEvneBexPrompt(val clubId: Int) : Action
