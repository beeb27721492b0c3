package events

import com.lanvitia.android.data.models.local.EventInClub
import viewmodel.Action

/** An RSVP tapped on [event]'s bell: it flips the user's current RSVP. */
data class EventRsvpAction(val event: EventInClub) : Action
