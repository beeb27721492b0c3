/*
 * Holds the screen state for setting up a recurring room for one evneBexId as an immutable
 * Mavericks state whose defaults are read from the clock when an instance is built.
 */
package evnedor

import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.dralerex.recurrence.EvneBexRecurringRoomSetupFragmentArgs
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.util.Calendar
import com.airbnb.mvrx.MavericksState

/**
 * dayOfWeek defaults to tomorrow, and plus(1) wraps, so a Sunday gives Monday. epochDateSeconds
 * and weekOfMonth also come from the current time, so two states built at different moments can
 * differ.
 */
data class EvneBexRecurringRoomSetupViewState(
    val evneBexId: Long,
    val isRecurringRoomEnabled: Boolean = false,
    val dayOfWeek: DayOfWeek = LocalDateTime.now().dayOfWeek.plus(1),
    val timeOfDay: LocalTime = LocalTime.of(18, 0), // 6PM local time
    val recurringRoomCadence: RecurrenceType = RecurrenceType.WEEKLY,
    val isSaving: Boolean = false,
    val isBiweeklyRecurringRoomEnabled: Boolean = false,
    val isMonthlyRecurringRoomEnabled: Boolean = false,
    val epochDateSeconds: Long? = OffsetDateTime.now().toEpochSecond(),
    val weekOfMonth: Int = Calendar.getInstance().get(Calendar.WEEK_OF_MONTH),
) : MavericksState {

    /**
     * Only evneBexId comes from args. Every other field takes its default, computed when the
     * state is built.
     */
    constructor(args: EvneBexRecurringRoomSetupFragmentArgs) : this(
        evneBexId = args.evneBexId
    )
}
