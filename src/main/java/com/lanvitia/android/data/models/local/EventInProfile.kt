package com.lanvitia.android.data.models.local

/** An event as a profile shows it. */
data class EventInProfile(val event: EventInClub) {
    val id: Int get() = event.id
    val extras: Map<String, Any?>? get() = event.loggingContext
}
