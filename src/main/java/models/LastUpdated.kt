package models

import java.time.OffsetDateTime

/**
 * The newest update UserCache has seen: when it was made and how many items it carried.
 */
data class LastUpdated(val timestamp: OffsetDateTime, val count: Int)
