package chat

import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.data.models.local.social_club.message.ChatImages
import com.lanvitia.android.data.models.local.social_club.message.EvneBexThreadSummary
import com.lanvitia.pubsub.dralerex.client.EvneBexPinnedMessage
import mappers.SocialClubMessageMapper

/**
 * Reads the parts of a club's pinned chat message that its chat message model carries.
 */
object ClubDismissEvent {
    fun reactionsOf(message: EvneBexPinnedMessage): List<EvneBexEmojiReaction> =
        SocialClubMessageMapper.reactionsOf(message.attachments?.reactions)

    fun threadSummaryOf(message: EvneBexPinnedMessage): EvneBexThreadSummary? =
        message.attachments?.messageThread?.let { SocialClubMessageMapper.threadSummaryOf(it, true) }

    fun chatImagesOf(message: EvneBexPinnedMessage): ChatImages? =
        SocialClubMessageMapper.chatImagesOf(message.attachments?.images)

    fun formatQuestionTitle(title: String): String = SocialClubMessageMapper.formatQuestionTitle(title)
}
