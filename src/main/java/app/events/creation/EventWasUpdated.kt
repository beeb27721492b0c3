/*
 * Banner event carrying the event as it stands after updating.
 */
package app.events.creation

import viewmodel.BannerEvent
import com.lanvitia.android.data.models.local.EventInClub

data class EventWasUpdated(val event: EventInClub): BannerEvent
