package mappers

import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction
import com.lanvitia.android.data.models.local.social_club.message.ChatImages
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAddedUserMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAggregateMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessageMetadata
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatReaction
import com.lanvitia.android.data.models.local.social_club.message.EvneBexCreationChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexHouseQuestionAnswer
import com.lanvitia.android.data.models.local.social_club.message.EvneBexNameChangeChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexPhotoChangedMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexRoomEndedMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexTextMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexThreadSummary
import com.lanvitia.android.data.models.local.social_club.message.UnknownEvneBexChatMessage
import com.lanvitia.android.data.models.local.user.UserInList
import com.lanvitia.android.data.models.remote.response.EvneBexMessageResponse
import com.lanvitia.pubsub.dralerex.client.ChatImageResponse
import com.lanvitia.pubsub.dralerex.client.EvneBexMember
import com.lanvitia.pubsub.dralerex.client.EvneBexMessageType
import com.lanvitia.pubsub.dralerex.client.EvneBexResponseUser
import com.lanvitia.pubsub.dralerex.client.EvneBexThreadSummaryResponse
import com.lanvitia.pubsub.dralerex.client.NewChatMessage
import com.lanvitia.pubsub.dralerex.client.ReactionSummary
import com.lanvitia.pubsub.dralerex.client.TelleTo
import com.lanvitia.pubsub.dralerex.client.EvneBexUserAction

/**
 * Turns the social-club chat messages the server and PubNub send into the local chat message
 * models the wall and threads show.
 */
object SocialClubMessageMapper {

    fun asEvneBexChatMessage(response: EvneBexMessageResponse): EvneBexChatMessage = with(response) {
        toChatMessage(
            messageType, EvneBexChatMessageMetadata(messageId, timeCreated, messageThreadIdStr),
            userProfile, message, attachments?.reactions, attachments?.messageThread, attachments?.images,
            attachments?.users, attachments?.telleTo,
        )
    }

    fun map(response: EvneBexMessageResponse): EvneBexChatMessage = asEvneBexChatMessage(response)

    /** One chat message from the parts every message form carries. */
    fun toChatMessage(
        type: EvneBexMessageType,
        metadata: EvneBexChatMessageMetadata,
        sender: EvneBexResponseUser?,
        text: String?,
        reactionSummary: ReactionSummary?,
        thread: EvneBexThreadSummaryResponse?,
        images: List<ChatImageResponse>?,
        users: Map<String, EvneBexResponseUser>?,
        question: TelleTo?,
    ): EvneBexChatMessage {
        val user = sender?.let { UserInList(it.id, it.name, it.username, it.photoUrl) }
        val message = text ?: ""
        val reactions = reactionsOf(reactionSummary)
        val threadSummary = thread?.let { threadSummaryOf(it, true) }
        val chatImages = chatImagesOf(images)
        // A system message about other members (no single sender) is an aggregate; one that
        // carries a new-member answer shows the question as its text and the answer below.
        if (question != null) {
            val title = formatQuestionTitle(question.questionTitle)
            return EvneBexHouseQuestionAnswer(
                metadata, user, title.ifEmpty { message }, reactions, threadSummary, chatImages, question.answer
            )
        }
        if (users != null && user == null) {
            return EvneBexAggregateMessage(metadata, null, message, reactions, threadSummary, users.mapValues { memberOf(it.value) })
        }
        return when (type) {
            EvneBexMessageType.CREATION -> EvneBexCreationChatMessage(metadata, user, message, reactions, threadSummary, chatImages)
            EvneBexMessageType.NAME_CHANGE -> EvneBexNameChangeChatMessage(metadata, user, message, reactions, threadSummary, chatImages)
            EvneBexMessageType.USER_ADDED -> EvneBexAddedUserMessage(metadata, user, message, reactions, threadSummary, chatImages)
            EvneBexMessageType.PHOTO_CHANGED -> EvneBexPhotoChangedMessage(metadata, user, message, reactions, threadSummary, chatImages)
            EvneBexMessageType.ROOM_ENDED -> EvneBexRoomEndedMessage(metadata, user, message, reactions, threadSummary, chatImages)
            EvneBexMessageType.TEXT -> EvneBexTextMessage(metadata, user, message, reactions, threadSummary, chatImages)
            EvneBexMessageType.CHAT_REACTION -> EvneBexChatReaction(metadata, user, message, reactions, threadSummary = threadSummary, chatImages = chatImages)
            EvneBexMessageType.UNKNOWN -> UnknownEvneBexChatMessage(metadata, user, message, reactions, threadSummary, chatImages)
        }
    }

    fun reactionsOf(summary: ReactionSummary?): List<EvneBexEmojiReaction> =
        summary?.reactions.orEmpty().map {
            EvneBexEmojiReaction(it.emojiText, it.emojiId, it.includesMe == true, it.count, emptyList())
        }

    fun reactionsOf(message: NewChatMessage): List<EvneBexEmojiReaction> = reactionsOf(message.attachments?.reactions)

    /** Without users, the summary keeps only the count and the unread flag. */
    fun threadSummaryOf(thread: EvneBexThreadSummaryResponse, withUsers: Boolean): EvneBexThreadSummary =
        EvneBexThreadSummary(thread.count, thread.unread, if (withUsers) thread.evneBexUsers.map { memberOf(it) } else null)

    fun threadSummaryOf(message: NewChatMessage): EvneBexThreadSummary? =
        message.attachments?.messageThread?.let { threadSummaryOf(it, true) }

    /** The image entries carry no url or size yet, so there is nothing to show for them. */
    fun chatImagesOf(images: List<ChatImageResponse>?): ChatImages? = null

    fun formatQuestionTitle(title: String): String = title.trim()

    fun memberOf(user: EvneBexResponseUser) = EvneBexMember(
        user.id, user.name, user.username, user.photoUrl, user.lastActiveMinutes, user.bio,
        user.isAdmin, user.hasBeenInvited, user.isCofollower == true, user.text, EvneBexUserAction.NONE,
    )
}
