package app.ui.events

import v5.ClubItem
import viewmodel.Action as Action2

/**
 * Carries the club that the join request applies to.
 */
data class JoinClub(val club: ClubItem) : Action2
