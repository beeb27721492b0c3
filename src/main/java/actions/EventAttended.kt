package actions

import com.lanvitia.android.data.models.local.EventInClub
import viewmodel.BannerEvent

/** The user now goes to [event]. */
data class EventAttended(val event: EventInClub) : BannerEvent
