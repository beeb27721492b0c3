package a60

import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.data.models.local.social_club.message.ChatImages
import com.lanvitia.android.data.models.local.social_club.message.EvneBexThreadSummary
import com.lanvitia.pubsub.dralerex.client.ChatImageResponse
import com.lanvitia.pubsub.dralerex.client.EvneBexThreadSummaryResponse
import com.lanvitia.pubsub.dralerex.client.NewChatMessage
import kotlinx.coroutines.flow.MutableStateFlow
import mappers.SocialClubMessageMapper

/**
 * Helpers the social-club repo uses on PubNub chat messages: [r] reads reactions, thread summary,
 * images and question title off them; [i] makes a state holder.
 */
object b1_2 {
    fun <T> i(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    object r {
        fun r(message: NewChatMessage): List<EvneBexEmojiReaction> =
            SocialClubMessageMapper.reactionsOf(message.attachments?.reactions)

        fun v(message: NewChatMessage): EvneBexThreadSummary? =
            message.attachments?.messageThread?.let { K(it, true) }

        fun H(images: List<ChatImageResponse>?): ChatImages? = SocialClubMessageMapper.chatImagesOf(images)

        fun I(title: String): String = SocialClubMessageMapper.formatQuestionTitle(title)

        fun K(thread: EvneBexThreadSummaryResponse, withUsers: Boolean): EvneBexThreadSummary =
            SocialClubMessageMapper.threadSummaryOf(thread, withUsers)
    }
}
