package com.lanvitia.android.data.models.local.channel

/** The kind of a room chat message on the room's pubsub channel ("message_type"), as `RoomChatRepo` reads it. */
@Suppress("EnumEntryName")
enum class ChatSocketMessageType {
    message,
    join_message,
    leave_message,
}
