package com.lanvitia.backchannel.data.models.local

/** The inbox list asked for in get_chats; value is the wire string. */
enum class ChatLocation(val value: String) {
    CHATS("chats"),
    REQUESTS("requests"),
    CHATS_ARCHIVE("chats_archive"),
}
