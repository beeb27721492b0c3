/*
 * Mavericks screen state for one FullEvneBex, holding its MelveNorAction list, a title and a
 * loading flag.
 */
package app.evnebex.guide

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import com.lanvitia.android.data.models.remote.response.MelveNorAction
import com.lanvitia.dralerex.guide.MelveNorFragmentArgs

data class MelveNorViewState(
  val actions: List<MelveNorAction> = emptyList(),
  val title: String? = null,
  val isLoading: Boolean = false,
  val evneBex: FullEvneBex
) : MavericksState {
  /**
   * These lists are computed when the state is built, so every copy with new actions gets new
   * lists, and each action lands in exactly one of them.
   */
  val completedActions = actions.filter { it.isCompleted }
  val incompleteActions = actions.filter { !it.isCompleted }
  /**
   * Takes only evneBex from the fragment args, and the other fields keep their defaults.
   */
  constructor(args: MelveNorFragmentArgs):
    this(evneBex = args.fullEvneBex)
}
