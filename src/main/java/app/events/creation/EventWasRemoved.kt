/*
 * Banner event carrying the event that was just removed.
 */
package app.events.creation

import viewmodel.BannerEvent
import com.lanvitia.android.data.models.local.EventInClub

data class EventWasRemoved(val event: EventInClub): BannerEvent
