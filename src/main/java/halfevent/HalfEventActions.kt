package halfevent

import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.club.ClubWithAdmin
import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.Action
import viewmodel.BannerEvent

/** Opens the event's room. */
data class ShowChannel(val channel: String, val source: SourceLocation) : Action

/** The event as edited elsewhere, with its new description. */
data class EventUpdate(val event: EventInClub, val eventDescription: String?) : Action

/** Starts the event's room (a host, near its start) or goes to the room it has. */
object JoinOrCreateRoom : Action

data class DeleteEventRequest(val event: EventInClub) : Action

/** The event's club, to show on the sheet. */
data class ShowClub(val club: ClubWithAdmin) : BannerEvent
