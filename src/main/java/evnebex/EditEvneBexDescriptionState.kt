/*
 * Mavericks state for editing an EvneBex description, built from the fragment arguments and
 * starting with loading off.
 */
package evnebex

import com.lanvitia.dralerex.description.EditEvneBexDescriptionFragmentArgs

import com.airbnb.mvrx.MavericksState

data class EditEvneBexDescriptionState(
  val evneBexId: Long,
  val loading: Boolean = false
) : MavericksState {
  constructor(args: EditEvneBexDescriptionFragmentArgs) : this(args.evneBexId)
}
