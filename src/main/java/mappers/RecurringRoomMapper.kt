package mappers

import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.android.data.models.local.social_club.RecurringRoomInfo
import com.lanvitia.android.data.models.remote.response.EvneBexRecurringRoomInfoResponse
import java.time.Duration

/** A club's recurring room as the server describes it, read into the local model. */
object RecurringRoomMapper {
    /** Needs nextOccurrenceUtc; a missing wait time counts as none. */
    fun toRecurringRoomInfo(response: EvneBexRecurringRoomInfoResponse): RecurringRoomInfo = RecurringRoomInfo(
        RecurrenceType.values().firstOrNull { it.label == response.recurrenceType } ?: RecurrenceType.UNKNOWN,
        requireNotNull(response.nextOccurrenceUtc),
        Duration.ofSeconds(response.recurringRoomWaitTimeSeconds ?: 0),
    )
}

/** The recurring room a club update returns; none when it has no next occurrence. */
object RecurringRoomInfoMapper {
    fun mapWithHouseUpdateMessage(response: EvneBexRecurringRoomInfoResponse): RecurringRoomInfo? =
        response.nextOccurrenceUtc?.let { RecurringRoomMapper.toRecurringRoomInfo(response) }
}
