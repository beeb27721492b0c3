/*
 * Mavericks state for viewing an EvneBex description: it starts in loading with no FullEvneBex,
 * and can be built straight from the fragment's navigation arguments.
 */
package evnebex

import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.dralerex.description.DescriptionViewerEvneBexFragmentArgs

import com.airbnb.mvrx.MavericksState

data class DescriptionViewerEvneBexState(
  val evneBexId: Long,
  val fullEvneBex: FullEvneBex? = null,
  val loading: Boolean = true
) : MavericksState {
  constructor(args: DescriptionViewerEvneBexFragmentArgs) : this(args.evneBexId, null)
}
