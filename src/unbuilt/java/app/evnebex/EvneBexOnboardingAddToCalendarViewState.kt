package app.evnebex

import com.lanvitia.android.data.models.local.social_club.RecurringRoomInfo
import com.lanvitia.dralerex.onboarding.calendar.EvneBexAddToCalendarArgs
import s3.i

data class EvneBexOnboardingAddToCalendarViewState(
  val evneBexId: Long = 0L,
  val recurringRoomInfo: RecurringRoomInfo? = null,
) : i {

  /**
   * Only the club id is taken from args; recurringRoomInfo stays null.
   */
  constructor(args: EvneBexAddToCalendarArgs) : this(evneBexId = args.evneBexId)
}
