/*
 * Lists the kinds of item a search can ask for, each paired with the string it is sent as.
 * Serialization goes through RecordHandler, not the default enum serializer.
 */
package com.lanvitia.android.data.models.remote.request

import kotlinx.serialization.Serializable
import serializers.RecordHandler

@Serializable(with = RecordHandler::class)
enum class SearchItemType(val wireName: String) {
    USERS("UserProfile"),
    CLUBS("Club"),
    CHANNELS("LiveChannel"),
    REPLAYS("Replay"),
    EVENTS("Event"),
    TOPICS("Topic"),
    DRALEREX("EvneBex")
}
