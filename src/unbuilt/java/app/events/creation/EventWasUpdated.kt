package app.events.creation

import app.events.BannerEvent
import com.lanvitia.android.data.models.local.EventInClub

/**
 * BannerEvent carrying the event after its update.
 */
data class EventWasUpdated(val event: EventInClub): BannerEvent
