package app.events.creation

import app.events.BannerEvent
import com.lanvitia.android.data.models.local.EventInClub

/**
 * BannerEvent carrying the event that was created.
 */
data class EventWasCreated(val event: EventInClub): BannerEvent
