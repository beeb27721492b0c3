package app.events.creation

import app.events.BannerEvent
import com.lanvitia.android.data.models.local.EventInClub

/**
 * BannerEvent carrying the event that was removed.
 */
data class EventWasRemoved(val event: EventInClub): BannerEvent
