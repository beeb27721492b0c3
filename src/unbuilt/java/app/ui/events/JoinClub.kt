package app.ui.events

import v5.ClubItem
import y4.Action2

/**
 * Carries the club that the join request applies to.
 */
data class JoinClub(val club: ClubItem) : Action2
