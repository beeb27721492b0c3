/*
 * Immutable Mavericks state that holds an evneBexId and an optional recurringRoomInfo, which
 * starts as null.
 */
package app.evnebex

import com.lanvitia.android.data.models.local.social_club.RecurringRoomInfo
import com.lanvitia.dralerex.onboarding.calendar.EvneBexAddToCalendarArgs
import com.airbnb.mvrx.MavericksState

data class EvneBexOnboardingAddToCalendarViewState(
  val evneBexId: Long = 0L,
  val recurringRoomInfo: RecurringRoomInfo? = null,
) : MavericksState {

  /**
   * Lets Mavericks build the first state from the args; only evneBexId is copied.
   */
  constructor(args: EvneBexAddToCalendarArgs) : this(evneBexId = args.evneBexId)
}
