package com.lanvitia.backchannel.chat.style

/** The colour a chat member's messages are drawn in; the chat screen hands them out by member position. */
enum class MessageColor { BLUE, GREEN, ORANGE, PURPLE }
