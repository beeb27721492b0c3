package actions

import com.lanvitia.android.data.models.local.EventInClub
import viewmodel.Action

/** Flips the user's RSVP to [event]. */
data class RsvpChanged(val event: EventInClub) : Action
