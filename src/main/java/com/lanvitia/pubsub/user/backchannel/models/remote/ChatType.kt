package com.lanvitia.pubsub.user.backchannel.models.remote

/** Wire values go through ChatTypeSerializer. */
enum class ChatType(val value: String) {
    ONE_ON_ONE("one_on_one"),
    GROUP("group"),
}
