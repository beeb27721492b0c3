package com.lanvitia.android.data.repos

import caches.EventCache
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.remote.request.CreateEventRequest
import com.lanvitia.android.data.models.remote.request.DeleteEventRequest
import com.lanvitia.android.data.models.remote.request.EditEventRequest
import com.lanvitia.android.data.models.remote.request.GetClubRequest
import com.lanvitia.android.data.models.remote.request.GetEventRequest
import com.lanvitia.android.data.models.remote.request.RSVPEventRequest
import com.lanvitia.android.data.models.remote.response.CreateEventResponse
import com.lanvitia.android.data.models.remote.response.GetEventResponse
import com.lanvitia.android.data.network.ServerDataSource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.lanvitia.android.data.network.paging.GetEventsPagingForUserSource
import com.lanvitia.android.data.network.paging.GetEventsPagingSource
import com.lanvitia.android.shared.auth.UserManager
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import java.time.ZoneOffset

/**
 * Events: a club's upcoming events, one event, creating, editing and deleting one, and the user's
 * RSVPs. Each call throws the error that ended it.
 */
class EventRepo(
    private val serverDataSource: ServerDataSource,
    private val userManager: UserManager,
) {
    /** The user's RSVPs, which paged lists of events reflect. */
    val eventCache = EventCache()

    /** Upcoming events, page by page. */
    fun upcomingEvents(): Flow<PagingData<EventInClub>> = pages { GetEventsPagingSource(serverDataSource, eventCache) }

    /** The events the user hosts or goes to, page by page. */
    fun userEvents(): Flow<PagingData<EventInClub>> = pages { GetEventsPagingForUserSource(serverDataSource, userManager, eventCache) }

    // The first page asks for one page's worth too, as the sources number pages by the size asked.
    private fun pages(source: () -> PagingSource<Int, EventInClub>) =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE), pagingSourceFactory = source).flow

    suspend fun getEvents(clubId: Int): List<EventInClub> =
        serverDataSource.getEventsForClub(GetClubRequest(clubId)).getOrThrow()?.events.orEmpty()

    suspend fun getEvent(
        eventId: Int?,
        eventHashId: String?,
        inviteCode: String?,
        loggingContext: Map<String, Any?>?,
    ): GetEventResponse = requireNotNull(serverDataSource.getEvent(GetEventRequest(eventId, eventHashId)).getOrThrow())

    /** [startTime] in epoch seconds; the event starts now when it is null. */
    suspend fun createEvent(
        name: String,
        hosts: List<Int>,
        clubId: Int?,
        isMemberOnly: Boolean,
        description: String,
        startTime: Long?,
        enableRecord: Boolean = false,
    ): CreateEventResponse = requireNotNull(
        serverDataSource.createEvent(
            CreateEventRequest(name, description, timeStart(startTime), clubId, hosts, isMemberOnly)
        ).getOrThrow()
    )

    suspend fun updateEvent(
        id: Int,
        name: String,
        hostUserIds: List<Int>,
        clubId: Int?,
        isMemberOnly: Boolean,
        description: String,
        startTime: Long?,
        enableRecord: Boolean = false,
    ) {
        serverDataSource.editEvent(EditEventRequest(id, name, description, timeStart(startTime), hostUserIds, isMemberOnly, clubId))
            .getOrThrow()
    }

    suspend fun deleteEvent(eventId: Int) {
        serverDataSource.deleteEvent(DeleteEventRequest(eventId)).getOrThrow()
    }

    suspend fun rsvpEvent(eventId: Int, going: Boolean, loggingContext: Map<String, Any?>? = null) {
        serverDataSource.rsvpToEvent(RSVPEventRequest(eventId, going)).getOrThrow()
        eventCache.goingStatuses.value = eventCache.goingStatuses.value + (eventId to going)
    }

    private companion object {
        const val PAGE_SIZE = 20
    }

    private fun timeStart(epochSeconds: Long?): String =
        (epochSeconds?.let { Instant.ofEpochSecond(it) } ?: Instant.now()).atOffset(ZoneOffset.UTC).toString()
}
