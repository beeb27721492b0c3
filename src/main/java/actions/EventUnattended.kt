package actions

import com.lanvitia.android.data.models.local.EventInClub
import viewmodel.BannerEvent

/** The user no longer goes to [event]. */
data class EventUnattended(val event: EventInClub) : BannerEvent
