package com.lanvitia.android.data.repos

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
import java.time.Instant
import java.time.ZoneOffset

/**
 * Events: a club's upcoming events, one event, creating, editing and deleting one, and the user's
 * RSVPs. Each call throws the error that ended it.
 */
class EventRepo(private val serverDataSource: ServerDataSource) {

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
        serverDataSource.editEvent(EditEventRequest(id, name, description, timeStart(startTime), hostUserIds, isMemberOnly))
            .getOrThrow()
    }

    suspend fun deleteEvent(eventId: Int) {
        serverDataSource.deleteEvent(DeleteEventRequest(eventId)).getOrThrow()
    }

    suspend fun rsvp(eventId: Int, going: Boolean, loggingContext: Map<String, Any?>? = null) {
        serverDataSource.rsvpToEvent(RSVPEventRequest(eventId, going)).getOrThrow()
    }

    private fun timeStart(epochSeconds: Long?): String =
        (epochSeconds?.let { Instant.ofEpochSecond(it) } ?: Instant.now()).atOffset(ZoneOffset.UTC).toString()
}
