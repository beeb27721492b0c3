package app.chat.data.remote.source

import app.data.chat.ChatApi

/** Holds the chat API that the one-call helpers in com.lanvitia.backchannel.data.network call through. */
class ChatApiHolder(val api: ChatApi)
