package app.oblanex

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage

/** Wraps one sent chat message as the list the message cache takes. */
object ChatMessageConverter {
    fun toMessageList(message: EvneBexChatMessage): List<EvneBexChatMessage> = listOf(message)
}
