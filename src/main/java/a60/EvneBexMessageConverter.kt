package a60

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.remote.response.EvneBexMessageResponse
import mappers.SocialClubMessageMapper

/** Turns the message the server echoes after a send into the chat message the wall shows. */
object EvneBexMessageConverter {
    fun toChatMessage(response: EvneBexMessageResponse): EvneBexChatMessage =
        SocialClubMessageMapper.asEvneBexChatMessage(response)
}
