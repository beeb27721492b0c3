/*
 * Screen state holding a single club id, which defaults to zero.
 */
package app.club.ui

import com.airbnb.mvrx.MavericksState

data class HalfClubRulesViewState(
  val clubId: Int = 0,
) : MavericksState
