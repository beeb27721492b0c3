package com.lanvitia.pubsub.dralerex.client

import kotlinx.serialization.Serializable
import app.pubsub.EvneBexMessageTypeSerializer

/**
 * Each constant's serialName is its wire string. Encoding goes through
 * EvneBexMessageTypeSerializer rather than the constant name.
 */
@Serializable(with = EvneBexMessageTypeSerializer::class)
enum class EvneBexMessageType(val serialName: String) {
    CREATION("social_club_created"),

    NAME_CHANGE("social_club_name_changed"),

    USER_ADDED("social_club_member_added"),

    PHOTO_CHANGED("social_club_photo_changed"),

    ROOM_ENDED("social_club_room_ended"),

    TEXT("social_club_chat_text"),

    CHAT_REACTION("social_club_chat_reaction"),

    UNKNOWN("unknown");
}
