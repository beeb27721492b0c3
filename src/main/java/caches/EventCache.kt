package caches

import com.lanvitia.android.data.models.local.EventInClub
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the user is going to each event seen (event id → RSVP), updated as pages load and RSVPs change. */
class EventCache {
    val goingStatuses = MutableStateFlow<Map<Int, Boolean>>(emptyMap())

    fun put(events: List<EventInClub>?) {
        goingStatuses.value = goingStatuses.value + events.orEmpty().mapNotNull { e -> e.isRsvped?.let { e.id to it } }
    }
}
