package com.lanvitia.android.ui.events

import androidx.paging.PagingData
import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.EventInClub

/** Which events the events screen lists. */
enum class EventsFilteringType { Upcoming, MyEvents }

/**
 * The events screen: the listed events page by page, and the events whose RSVP changed since they
 * were listed, by id. [page] counts the reloads, so a new list replaces the old one.
 */
data class EventsViewState(
    val eventsPagingData: PagingData<EventInClub> = PagingData.empty(),
    val page: Int = 0,
    val filteringType: EventsFilteringType = EventsFilteringType.Upcoming,
    val eventsById: Map<Int, EventInClub> = emptyMap(),
) : MavericksState
