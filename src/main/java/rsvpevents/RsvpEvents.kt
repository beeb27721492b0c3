package rsvpevents

import com.lanvitia.android.data.models.local.EventInClub
import viewmodel.BannerEvent

/** The user now goes to [event]. */
data class RsvpAdded(val event: EventInClub) : BannerEvent

/** The user no longer goes to [event]. */
data class RsvpRemoved(val event: EventInClub) : BannerEvent
