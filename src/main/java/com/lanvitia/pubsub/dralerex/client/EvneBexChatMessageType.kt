package com.lanvitia.pubsub.dralerex.client

/**
 * The kinds of social-club chat message the wall builds a message model for. PubNub sends the
 * narrower [EvneBexMessageType]; [of] reads a message's kind from its type and attachments.
 */
enum class EvneBexChatMessageType {
    CREATION,
    NAME_CHANGED,
    USER_ADDED,
    PHOTO_CHANGED,
    ROOM_ENDED,
    MESSAGE,
    REACTION,
    AGGREGATE,
    QUESTION_ANSWERED,
    UNKNOWN;

    companion object {
        fun of(message: NewChatMessage): EvneBexChatMessageType =
            of(message.messageType, message.attachments?.telleTo, message.attachments?.users)

        fun of(type: EvneBexMessageType, question: TelleTo?, users: Map<String, EvneBexResponseUser>?): EvneBexChatMessageType = when {
            question != null -> QUESTION_ANSWERED
            users != null -> AGGREGATE
            else -> of(type)
        }

        private fun of(type: EvneBexMessageType): EvneBexChatMessageType = when (type) {
            EvneBexMessageType.CREATION -> CREATION
            EvneBexMessageType.NAME_CHANGE -> NAME_CHANGED
            EvneBexMessageType.USER_ADDED -> USER_ADDED
            EvneBexMessageType.PHOTO_CHANGED -> PHOTO_CHANGED
            EvneBexMessageType.ROOM_ENDED -> ROOM_ENDED
            EvneBexMessageType.TEXT -> MESSAGE
            EvneBexMessageType.CHAT_REACTION -> REACTION
            EvneBexMessageType.UNKNOWN -> UNKNOWN
        }
    }
}
